// Stand-in for the LINE SDK: the API client that the retrying proxy calls; b() refreshes the access token.
package pe;

public interface a_2 {
    com.linecorp.linesdk.a_2 b();
}
