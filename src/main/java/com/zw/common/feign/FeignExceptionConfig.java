/*
 * Supplies a Feign ErrorDecoder that turns failed remote responses into exceptions based on their
 * body, which is read as text. An empty body yields Feign's standard status exception, and a body
 * without the text code yields a ServiceException. Otherwise the JSON is mapped to
 * FeignFaildResult with the HTTP status set, giving a HytrixException with the remote message when
 * the status is not 200. An IOException while reading is logged and returned as the decoded
 * exception.
 */
package com.zw.common.feign;

import com.zw.common.exception.hystrix.HytrixException;
import com.zw.common.exception.service.ServiceException;

import feign.FeignException;
import feign.Response;
import feign.Util;
import feign.codec.ErrorDecoder;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.http.HttpStatus;

public class FeignExceptionConfig {
    private static final Logger log = LoggerFactory.getLogger(FeignExceptionConfig.class);

    @Bean
    public ErrorDecoder errorDecoder() {
        return new UserErrorDecoder();
    }

    public class UserErrorDecoder implements ErrorDecoder {
        @Override
        public Exception decode(String methodKey, Response response) {
            Exception exception = null;
            ObjectMapper mapper = new ObjectMapper();
            mapper.setSerializationInclusion(JsonSerialize.Inclusion.NON_EMPTY);
            // 忽略json字符串中不识别的属性
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            // 不允许用数字反序列化枚举
            mapper.configure(DeserializationConfig.Feature.FAIL_ON_NUMBERS_FOR_ENUMS, true);
            try {
                String json = response.body() == null ? "" : Util.toString(response.body().asReader());
                if (StringUtils.isEmpty(json)) {
                    return FeignException.errorStatus(methodKey, response);
                } else if (!json.contains("code")) {   //如果返回结果不存在"code"字段则抛出程序异常
                    return new ServiceException("程序异常");
                }
                FeignFaildResult result = mapper.readValue(json, FeignFaildResult.class);
                result.setStatus(response.status());
                //抛出Hystrix异常
                if (result.getStatus() != HttpStatus.OK.value()) {

                    return new HytrixException(result.getMessage());
                }

                // Reached only when the status is 200, and then the standard Feign status
                // exception is returned.
                exception = FeignException.errorStatus(methodKey, response);
            } catch (IOException ex) {
                // deal with IOException
                exception = ex;
                log.error(ex.getMessage(),ex);
            }
            return exception;
        }
    }
}
