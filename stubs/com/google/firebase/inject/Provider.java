// Stand-in for Firebase: hands out a dependency.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
