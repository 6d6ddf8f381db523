/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.alvonor.promptkeyboard;

public class DataBindingTriggerClass {
}
