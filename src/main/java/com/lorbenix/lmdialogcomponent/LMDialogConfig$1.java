/*
 * Empty class with no fields, methods or other members.
 */
package com.lorbenix.lmdialogcomponent;

class LMDialogConfig$1 {}
