/*
 * Declares an empty bean type with no fields or methods.
 */
package com.dradador.wjfw.module.cases.bean;

public class CasesBean {
}
