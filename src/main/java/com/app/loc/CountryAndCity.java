/*
 * Plain holder for two place-name strings, which start out empty, plus coordinates.
 */
package com.app.loc;

class CountryAndCity {
    String cityAndCountry = "";
    String countryCodeAndCity = "";
    double latitude;
    double longitude;

    CountryAndCity() {}
}
