package com.dradador.wjfw.module.base.bean;

/**
 * Declares no fields or methods; it is used only as a type.
 */
public class UpdateInfo {
}
