/*
 * Empty placeholder class with no fields or methods.
 */
package com.dradador.wjfw.common;

public class EventType {
}
