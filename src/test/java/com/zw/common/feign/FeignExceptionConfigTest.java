/*
 * Checks how FeignExceptionConfig's ErrorDecoder turns a failed response into an exception,
 * depending on the JSON body. Each case wraps the given body in a 500 response and decodes it.
 */
package com.zw.common.feign;

import static org.assertj.core.api.Assertions.assertThat;

import com.zw.common.exception.hystrix.HytrixException;
import com.zw.common.exception.service.ServiceException;

import feign.FeignException;
import feign.Request;
import feign.Response;
import feign.Util;
import feign.codec.ErrorDecoder;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class FeignExceptionConfigTest {

    private final ErrorDecoder decoder = new FeignExceptionConfig().errorDecoder();

    private Exception decode(String body) {
        // Only the body varies between cases. Status 500 is what the fallback exception must keep.
        Response response = Response.builder().status(500).reason("error").headers(Collections.emptyMap())
                .request(Request.create(Request.HttpMethod.GET, "http://localhost/x", Collections.emptyMap(), null, Util.UTF_8, null))
                .body(body, Util.UTF_8).build();
        return decoder.decode("Client#x()", response);
    }

    @Test
    void errorBodiesAreDecoded() {
        // A body with a code yields HytrixException carrying the remote message.
        assertThat(decode("{\"code\":1,\"message\":\"boom\"}")).isExactlyInstanceOf(HytrixException.class).hasMessage("boom");
        // Without a code the decoder yields ServiceException with its own message instead of the
        // body's.
        assertThat(decode("{\"message\":\"boom\"}")).isExactlyInstanceOf(ServiceException.class).hasMessage("程序异常");
        // With no body the decoder falls back to a FeignException that keeps the HTTP status.
        Exception empty = decode(null);
        assertThat(empty).isInstanceOf(FeignException.class);
        assertThat(((FeignException) empty).status()).isEqualTo(500);
    }
}
