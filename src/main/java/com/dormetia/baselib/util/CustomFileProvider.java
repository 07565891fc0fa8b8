/*
 * Subclasses FileProvider without changes, inheriting all of its behaviour as is.
 */
package com.dormetia.baselib.util;

import androidx.core.content.FileProvider;

public class CustomFileProvider extends FileProvider {
}
