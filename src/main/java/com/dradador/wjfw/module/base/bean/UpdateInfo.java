package com.dradador.wjfw.module.base.bean;

/**
 * Declares no fields or methods.
 */
public class UpdateInfo {
}
