/*
 * Implementers must provide both overloads, but CallApiService only ever calls the String form.
 */
package cn.brademex.services;

import cn.brademex.models.ReturnData;

/**
 * Receives a server answer on the thread that made the request. mark is the requested address; a
 * failed request hands on a null body.
 */
public interface HttpThirdApiResponseCallback {
    void apiResponse(String mark, String result);

    void apiResponse(String mark, ReturnData result);
}
