/*
 * Pins the behaviour of small helpers by example: paging a list, sizing a hash map, building reply
 * JSON, finding the host IP, and code/name lookups in several enums. It also covers what each
 * helper does with null, zero or unknown input.
 */
package com.zw.common.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zw.common.util.enumerate.HandleTypeEnum;
import com.zw.common.util.enumerate.SignColorEnum;
import com.zw.common.util.enumerate.T809HandleResultEnum;
import com.zw.common.util.enumerate.T809HandleTypeEnum;
import com.zw.common.util.map.InitMapUtil;
import com.zw.common.web.ApiCodeEnum;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class HelpersTest {

    @Test
    void pages() {
        List<Integer> data = Arrays.asList(1, 2, 3, 4, 5, 6, 7);
        // The second argument is the page size and the third is the 1-based page, so size 3, page
        // 2 covers items 4 to 6.
        assertThat(PageUtils.getPagedList(data, 3, 2)).containsExactly(4, 5, 6);
        // Page 4 would start at the tenth item of seven, so it is empty.
        assertThat(PageUtils.getPagedList(data, 3, 4)).isEmpty();
        // A page size or page of 0 returns the same list instance, not a copy or an empty page.
        assertThat(PageUtils.getPagedList(data, 0, 1)).isSameAs(data);
        assertThat(PageUtils.getPagedList(data, 3, 0)).isSameAs(data);
    }

    @Test
    void mapCapacities() {
        // Size divided by load factor, plus one: 12 / 0.75 = 16, plus 1 gives 17. Null or zero
        // size gives 1.
        assertThat(InitMapUtil.getInitMapCapacity(12)).isEqualTo(17);
        assertThat(InitMapUtil.getInitMapCapacity(null)).isEqualTo(1);
        assertThat(InitMapUtil.getInitMapCapacity(0)).isEqualTo(1);
        // 10 / 0.5 = 20, plus 1 gives 21. A null load factor falls back to 0.75, so 12 again gives
        // 17.
        assertThat(InitMapUtil.getInitMapCapacity(10, 0.5F)).isEqualTo(21);
        assertThat(InitMapUtil.getInitMapCapacity(12, null)).isEqualTo(17);
        assertThat(InitMapUtil.getInitMapCapacity(null, 0.5F)).isEqualTo(1);
        assertThat(InitMapUtil.getInitMapCapacity(0, 0.5F)).isEqualTo(1);
    }

    @Test
    void replyMessages() {
        // Success carries code 10000, message OK, and the value under data. With no argument there
        // is no data key at all.
        JSONObject success = JSON.parseObject(ReturnMessageUtil.returnSuccessMessage(5));
        assertThat(success).containsEntry("code", 10000).containsEntry("message", "OK").containsEntry("data", 5);
        assertThat(JSON.parseObject(ReturnMessageUtil.returnSuccessMessage())).doesNotContainKey("data").containsEntry("code", 10000);
        // A failure message is the enum constant's name.
        assertThat(JSON.parseObject(ReturnMessageUtil.returnFailedMessage(ApiCodeEnum.INVALID_PARAMS)))
                .containsEntry("code", 20000).containsEntry("message", "INVALID_PARAMS");
        // With an exception or a text, the result is a map-like object rather than a string. Its
        // message is the exception's message or the text.
        assertThat(ReturnMessageUtil.returnFailedMessage(ApiCodeEnum.UNKNOWN_ERROR, new IllegalStateException("bad")))
                .containsEntry("code", 20003).containsEntry("message", "bad");
        assertThat(ReturnMessageUtil.returnFailedMessage(ApiCodeEnum.UNKNOWN_ERROR, "text")).containsEntry("message", "text");
    }

    @Test
    void hostIpIsNullOrNonLoopbackIpv4() throws Exception {
        // Null is allowed; otherwise the result is a dotted IPv4 address that is not loopback.
        String ip = IPUtils.getHostIp();
        if (ip != null) {
            assertThat(ip).matches("\\d+\\.\\d+\\.\\d+\\.\\d+");
            assertThat(InetAddress.getByName(ip).isLoopbackAddress()).isFalse();
        }
    }

    @Test
    void codeEnums() {
        // An unknown code gives an empty name and an unknown name gives a null code. Validation is
        // false for null.
        assertThat(HandleTypeEnum.getNameByCode(3)).isEqualTo("人工确认报警");
        assertThat(HandleTypeEnum.getNameByCode(99)).isEmpty();
        assertThat(HandleTypeEnum.getCodeByName("拍照")).isEqualTo(1);
        assertThat(HandleTypeEnum.getCodeByName("unknown")).isNull();
        assertThat(HandleTypeEnum.validation(8)).isTrue();
        assertThat(HandleTypeEnum.validation(9)).isFalse();
        assertThat(HandleTypeEnum.validation(null)).isFalse();

        // Codes are not contiguous: 9, 93 and 94 are defined but 6 is not. A null name gives null.
        assertThat(SignColorEnum.getCodeByName("黄绿色")).isEqualTo(93);
        assertThat(SignColorEnum.getCodeByName(null)).isNull();
        assertThat(SignColorEnum.getNameByCode(9)).isEqualTo("其他");
        assertThat(SignColorEnum.getNameByCode(6)).isEmpty();
        assertThat(SignColorEnum.validation(94)).isTrue();
        assertThat(SignColorEnum.validation(6)).isFalse();
        assertThat(SignColorEnum.validation(null)).isFalse();

        // Platform handle types map to T809 result and type codes. An unmapped type gives null.
        assertThat(T809HandleResultEnum.getT809HandleResultByPlatformHandleType(3)).isEqualTo(2);
        assertThat(T809HandleResultEnum.getT809HandleResultByPlatformHandleType(9)).isNull();
        assertThat(T809HandleTypeEnum.getT809HandleTypeByPlatformHandleType(1)).isEqualTo(0);
        assertThat(T809HandleTypeEnum.getT809HandleTypeByPlatformHandleType(-1)).isNull();
    }
}
