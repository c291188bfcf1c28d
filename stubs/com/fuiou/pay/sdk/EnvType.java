// Stand-in for the Fuiou pay SDK, which no registry serves: the environment the SDK is told to use.
package com.fuiou.pay.sdk;

public enum EnvType {
    PRO
}
