package com.dramelor.hskmagic;

/** Marker interface used as the type bound of {@link ComponentHolder}. */
public interface Component {
}
