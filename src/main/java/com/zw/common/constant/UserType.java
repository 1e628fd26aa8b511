package com.zw.common.constant;

/**
 * Which client side a user acts from: app or backend console.
 */
public enum UserType {
    //app 端
    APP,
    //后台端
    BACKEND;
}
