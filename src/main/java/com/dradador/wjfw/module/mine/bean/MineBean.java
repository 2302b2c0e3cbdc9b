package com.dradador.wjfw.module.mine.bean;

/**
 * 我的
 */
public class MineBean {
}
