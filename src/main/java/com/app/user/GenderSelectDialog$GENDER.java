package com.app.user;

/** Whose lives the nearby page shows: everyone, men or women (GenderSettings keeps the choice). */
public enum GenderSelectDialog$GENDER {
    ALL, MALE, FEMALE
}
