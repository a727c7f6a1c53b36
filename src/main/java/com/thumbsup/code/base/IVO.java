package com.thumbsup.code.base;

import java.io.Serializable;

/**
 * Marker for the app's value objects: beans sent to and read from the backend, kept in MMKV or
 * passed between screens.
 */
public interface IVO extends Serializable {
}
