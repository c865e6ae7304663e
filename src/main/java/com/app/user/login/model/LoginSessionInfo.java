/*
 * Holds a login session's account name, login count, nickname, phone number, status code, token
 * and flags. Its toString writes these values in order into one builder through KeyedValueHelpers,
 * then passes the builder, flags and a closing brace to e_2.n.
 */
package com.app.user.login.model;

import androidx.core.content.e_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

public final class LoginSessionInfo {

  /**
   * The string fields start empty, except token, which stays null until set.
   */
  public String accountName = "";
  public int loginCount = 0;
  public String nickname = "";
  public String phoneNumber = "";
  public int statusCode = 0;
  public String token;
  public int flags = 0;

  @Override
  public final String toString() {
    StringBuilder sbBuilder = new StringBuilder();
    KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), sbBuilder);
    KeyedValueHelpers.appendAll("", "", KeyedValueHelpers.appendQuoted(sbBuilder, this.accountName, '\'', "", ""), sbBuilder);
    // The login count goes straight into the builder as plain digits, with no quoting.
    sbBuilder.append(loginCount);

    KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), sbBuilder);
    KeyedValueHelpers.appendAll("", "", KeyedValueHelpers.appendQuoted(sbBuilder, this.nickname, '\'', "", ""), sbBuilder);

    KeyedValueHelpers.appendAll("", "", KeyedValueHelpers.appendQuoted(sbBuilder, this.phoneNumber, '\'', "", ""), sbBuilder);
    // The status code is appended the same way, right after the quoted phone number.
    sbBuilder.append(statusCode);

    KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), sbBuilder);
    KeyedValueHelpers.appendAll("", "", KeyedValueHelpers.appendQuoted(sbBuilder, this.token, '\'', "", ""), sbBuilder);

    return e_2.n(sbBuilder, this.flags, '}');
  }
}
