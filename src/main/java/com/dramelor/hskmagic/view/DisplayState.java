/*
 * Lists three display states, from minimized through normal to maximized.
 */
package com.dramelor.hskmagic.view;

public enum DisplayState {
    MINIMIZED,
    NORMAL,
    MAXIMIZED
}
