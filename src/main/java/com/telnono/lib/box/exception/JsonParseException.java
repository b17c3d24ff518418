package com.telnono.lib.box.exception;

/**
 * @description: json解析错误
 */
public class JsonParseException extends Exception {
}
