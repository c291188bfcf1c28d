package cn.brademex.models;

/**
 * A parsed server answer, the second form HttpThirdApiResponseCallback can receive.
 */
public class ReturnData {
}
