/*
 * Generates 64-bit, time-ordered ids in the snowflake layout. Milliseconds since START_STMP are
 * shifted left 22 bits, the datacenter id occupies bits 17 to 21, the machine id bits 12 to 16,
 * and a 12-bit sequence the low bits. The two ids come from properties and are range-checked once
 * after injection. nextId is synchronized because sequence and lastStmp are shared mutable state
 * in this single bean.
 */
package com.zw.common.util;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SnowUtil {

    private long START_STMP = 1480166465631L; //开始时间戳
    private long SEQUENCE_BIT = 12;
    private long MACHINE_BIT = 5;
    private long DATACENTER_BIT = 5;

    /**
     * -1L ^ (-1L << 5) leaves the low 5 bits set, giving 31. With 12 bits, MAX_SEQUENCE is 4095.
     */
    private long MAX_DATACENTER_NUM = -1L ^ (-1L << DATACENTER_BIT);//最大的机房数量
    private long MAX_MACHINE_NUM = -1L ^ (-1L << MACHINE_BIT);//最大机器数量
    private long MAX_SEQUENCE = -1L ^ (-1L << SEQUENCE_BIT);

    // 每一部分向左的位移
    private long MACHINE_LEFT = SEQUENCE_BIT;//机器位要向左移12位
    private long DATACENTER_LEFT = SEQUENCE_BIT + MACHINE_BIT;//机房位要向左移17位（5+12）
    private long TIMESTMP_LEFT = DATACENTER_LEFT + DATACENTER_BIT;//时间位要向左移22位（5+5+12）

    /**
     * When the property is absent, both ids default to 1, so instances that share that default
     * emit overlapping id ranges.
     */
    @Value("${snow.flake.datacenterId:1}")
    private long datacenterId;  //机房id
    @Value("${snow.flake.machineId:1}")
    private long machineId;     //机器id
    private long sequence = 0L; //初始操作次数
    private long lastStmp = -1L;//上一次时间戳

    /**
     * Runs after property injection and stops context start-up when either id falls outside 0 to
     * 31.
     */
    @PostConstruct
    public void checkIds() {
        // 容错
        if (datacenterId > MAX_DATACENTER_NUM || datacenterId < 0) {
            throw new IllegalArgumentException("datacenterId can't be greater than MAX_DATACENTER_NUM or less than 0");
        }
        if (machineId > MAX_MACHINE_NUM || machineId < 0) {
            throw new IllegalArgumentException("machineId can't be greater than MAX_MACHINE_NUM or less than 0");
        }
    }

    public synchronized long nextId() {
        //lastStmp上次操作时间，如果本次操作的时间小于上次时间，出错
        long currStmp = getNewstmp();
        if (currStmp < lastStmp) {
            throw new RuntimeException("Clock moved backwards.  Refusing to generate id");
        }
        //sequence递增，到达最大值后回到0
        sequence = (sequence + 1) & MAX_SEQUENCE;
        // The sequence is not reset when a new millisecond begins. It only forces a wait for the
        // next millisecond when it wraps to 0 within the same one, which caps each millisecond at
        // 4096 ids.
        if (sequence == 0L && currStmp == lastStmp) {
            currStmp = getNextMill();
        }
        lastStmp = currStmp;    //上一次记录指定为本次

        //本次时间戳减去开始的时间戳后左移22位，机房id左移17位，机器id左移12位，低12位为sequence
        return ((currStmp - START_STMP) << TIMESTMP_LEFT) | (datacenterId << DATACENTER_LEFT) | (machineId << MACHINE_LEFT) | sequence;
    }

    /**
     * Busy-waits by polling the clock until it passes lastStmp.
     */
    private long getNextMill() {
        long mill = getNewstmp();
        while (mill <= lastStmp) {
            mill = getNewstmp();
        }
        return mill;
    }

    private long getNewstmp() {
        return System.currentTimeMillis();
    }
}
