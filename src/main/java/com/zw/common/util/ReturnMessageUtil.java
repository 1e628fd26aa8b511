/*
 * Builds the JSON response bodies with fastjson: a "code" taken from an ApiCodeEnum and a
 * "message", plus "data" on success. The success builders and the code-only failure builder return
 * serialized strings, while the two detailed failure builders return a JSONObject for the caller
 * to serialize or extend.
 */
package com.zw.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zw.common.web.ApiCodeEnum;

public class ReturnMessageUtil {
    /**
     * fastjson omits null values by default, so a null data leaves the "data" key out of the
     * string.
     */
    public static String returnSuccessMessage(Object data){
        JSONObject message=new JSONObject();
        message.put("code", ApiCodeEnum.OK.getValue());
        // The message is the enum's toString(), not a separate description field.
        message.put("message",ApiCodeEnum.OK.toString());
        message.put("data", data);
        return JSON.toJSONString(message);
    }
    public static String returnSuccessMessage(){
        JSONObject message=new JSONObject();
        message.put("code", ApiCodeEnum.OK.getValue());
        message.put("message",ApiCodeEnum.OK.toString());
        return JSON.toJSONString(message);
    }
    public static String returnFailedMessage(ApiCodeEnum code){
        JSONObject message=new JSONObject();
        message.put("code",code.getValue());
        message.put("message",code.toString());
        return message.toJSONString();
    }
    public static JSONObject returnFailedMessage(ApiCodeEnum code, Exception exception){
        JSONObject message=new JSONObject();
        message.put("code",code.getValue());
        // getMessage() can be null, and then "message" is dropped when the object is serialized.
        message.put("message",exception.getMessage());
        return message;
    }
    public static JSONObject returnFailedMessage(ApiCodeEnum code, String failMsg){
        JSONObject message=new JSONObject();
        message.put("code",code.getValue());
        message.put("message",failMsg);
        return message;
    }
}
