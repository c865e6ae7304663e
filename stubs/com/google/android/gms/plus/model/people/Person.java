// Stand-in for Google+ sign-in: the signed-in person's profile.
package com.google.android.gms.plus.model.people;

public interface Person {
    String getId();

    String getDisplayName();

    boolean hasGender();

    int getGender();

    boolean hasImage();

    Image getImage();

    interface Image {
        String getUrl();
    }
}
