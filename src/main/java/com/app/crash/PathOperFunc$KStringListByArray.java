/*
 * String list over a caller's array, stored by reference without copying. After release sets the
 * array to null, every accessor throws NullPointerException, while an iterator made earlier keeps
 * the array it captured.
 */
package com.app.crash;

import java.util.Arrays;
import java.util.Iterator;

class PathOperFunc$KStringListByArray implements PathOperFunc$IKStringList {
   protected String[] mArray;

   public PathOperFunc$KStringListByArray(String[] array) {
      if(array == null) {
         throw new NullPointerException();
      } else {
         this.mArray = array;
      }
   }

   public String get(int index) {
      if(this.mArray == null) {
         throw new NullPointerException();
      } else {
         return this.mArray[index];
      }
   }

   public Iterator<String> iterator() {
      final String[] array = this.mArray;
      if(this.mArray == null) {
         throw new NullPointerException();
      } else {
         return new Iterator<String>() {
            private int mNowPos = 0;

            public boolean hasNext() {
               return this.mNowPos < array.length;
            }

            public String next() {
               // Past the end this throws ArrayIndexOutOfBoundsException, as no bounds check
               // precedes the read.
               return array[this.mNowPos++];
            }

            public void remove() {
               throw new UnsupportedOperationException();
            }
         };
      }
   }

   public void release() {
      this.mArray = null;
   }

   public void set(int index, String value) {
      if(this.mArray == null) {
         throw new NullPointerException();
      } else {
         this.mArray[index] = value;
      }
   }

   /**
    * Only shortens: a size at or above the current length leaves the array unchanged, while a
    * negative size makes Arrays.copyOf throw NegativeArraySizeException. Example: length 5 and
    * shrink(3) keep the first three names.
    */
   public void shrink(int size) {
      if(this.mArray == null) {
         throw new NullPointerException();
      } else if(this.mArray.length <= size) {
         return;
      } else {
         this.mArray = Arrays.copyOf(this.mArray, size);
      }
   }

   public int size() {
      if(this.mArray == null) {
         throw new NullPointerException();
      } else {
         return this.mArray.length;
      }
   }
}
