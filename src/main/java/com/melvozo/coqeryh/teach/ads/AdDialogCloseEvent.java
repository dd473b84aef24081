package com.melvozo.coqeryh.teach.ads;

/**
 * 广告对话框关闭事件
 */
public class AdDialogCloseEvent {
}
