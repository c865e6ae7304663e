/*
 * Declares an abstract DataSource2 subclass that adds no members.
 */
package com.obleno.recordlib.service.datasource;

public abstract class AvatarDataSource extends DataSource2 {
}
