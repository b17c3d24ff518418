package com.telnono.lib.box.exception;

/**
 * @description: 登出异常
 */
public class LogoutException extends Exception {
}
