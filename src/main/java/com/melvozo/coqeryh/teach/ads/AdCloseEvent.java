package com.melvozo.coqeryh.teach.ads;

/**
 * 广告关闭事件
 */
public class AdCloseEvent {
}
