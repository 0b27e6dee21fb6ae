/*
 * Lets a SparseArray be serialized by writing its entries as an array of key and value pairs and
 * rebuilding them on read, since SparseArray itself does not implement Serializable. Both loops
 * walk from the last index down.
 */
package com.gt.android.util;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableSparseArray<E> extends SparseArray<E> implements Serializable{
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException{
    Object[] entries = (Object[])in.readObject();
    // Keys arrive here in descending order, so each append falls back to a sorted insertion rather
    // than a plain append at the end.
    for(int i = entries.length - 1; i >= 0; i--){
      Object[] entry = (Object[])entries[i];
      //noinspection unchecked
      append((Integer)entry[0], (E)entry[1]);
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException{
    Object[] entries = new Object[size()];
    for(int i = entries.length - 1; i >= 0; i--){
      entries[i] = new Object[]{
        keyAt(i),
        valueAt(i),
      };
    }
    out.writeObject(entries);
  }
}
