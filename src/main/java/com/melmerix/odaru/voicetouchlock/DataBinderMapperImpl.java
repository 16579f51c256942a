/*
 * Data binding mapper with an empty layout lookup table, so it maps no layouts itself. Its
 * override of a returns a list holding one mapper from the data binding base adapters library.
 */
package com.melmerix.odaru.voicetouchlock;

import android.util.SparseIntArray;

import c.m.c_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends c_2 {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<c_2> a() {
    ArrayList<c_2> result = new ArrayList<c_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

}
