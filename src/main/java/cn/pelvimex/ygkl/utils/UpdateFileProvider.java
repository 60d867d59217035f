/*
 * Empty FileProvider subclass that adds no behaviour of its own.
 */
package cn.pelvimex.ygkl.utils;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
