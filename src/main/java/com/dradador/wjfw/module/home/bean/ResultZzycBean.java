package com.dradador.wjfw.module.home.bean;

/**
 * The "data" object of the token reply. Nothing reads its fields.
 */
public class ResultZzycBean {
}
