/*
 * Empty FileProvider subclass; all content-URI behaviour comes from FileProvider.
 */
package com.eldavex.scib.helpers.GrapImageHelper;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
