package com.MyCompany.examplebean;

import java.beans.PropertyEditorSupport;

/**
 * MyLineTransparencyEditor is a basic property editor 
 * for the MyLine Bean that creates a dropdown
 * list of options indicating whether the MyLine component
 * should be displayed as OPAQUE or TRANSPARENT.
 *
 * By extending PropertyEditorSupport, this class only needs to override
 * three methods, getTags(), setAsText() and getAsText(), to provide the
 * list of possible values for this Bean.<p>
 *
 * The getTags() method returns an array of String values that
 * are to be displayed to the user when choosing the property's
 * value.<p>
 *
 * The setAsText() method sets the value of the property from one of
 * the tags; the text must reside in the list of legal values.
 *
 */

public class MyLineTransparencyEditor extends PropertyEditorSupport 
  {
   
   // Protected fields
   
   /**
    * Label displayed for OPAQUE transparency in property 
    * dropdown lists.
    */
   
   final protected static String OPAQUE_TAG = "Opaque";
   
   /**
    * Label displayed for TRANSPARENT transparency in property 
    * dropdown lists.
    */
   
   final protected static String TRANSPARENT_TAG = "Transparent";
   
   /**
    * The list of tags that will be displayed to the user when changing
    * the property editing within the bean.
    */
   
   final protected static String[] tags = new String[] 
  { OPAQUE_TAG, TRANSPARENT_TAG };
   
   /**
    * A constant instance of the OPAQUE Integer to make it easier
    * to check the values of the two constants.
    *
    * @see getAsText
    * @see setAsText
    */
   
   final protected static Integer OPAQUE_VALUE = new Integer(MyLine.OPAQUE);
   
   /**
    * A constant instance of the TRANSPARENT Integer to make it easier
    * to check the values of the two constants.
    *
    * @see getAsText
    * @see setAsText
    */
   
   final protected static Integer TRANSPARENT_VALUE = new Integer(MyLine.TRANSPARENT);
   
   /**
    * Returns the list of Strings to display in the property dropdown
    * list.
    *
    * @return String[] The list of Strings to display in property dropdown.
    */
   
   public String[] getTags() {
      // The shared array is returned, and its order is the dropdown order. Changing an element
      // changes the tags for every editor.
      return tags;
      }
   
   /**
    * Called when the property value is changed within the property
    * sheet. The input is compared against the tags list to insure
    * that it is a legal value, then converted to the associated
    * integer value and saved with setValue().
    *
    * @throws IllegalArgumentException When the input value is not one
    *                                     of the tags in the dropdown list.
    *
    * @see getAsText
    * @see getTags
    */
   
   public void setAsText(String text) {
      // The match is exact and case-sensitive, and null text throws. The stored value is an
      // Integer equal to MyLine.OPAQUE or MyLine.TRANSPARENT.
      if (text.equals(OPAQUE_TAG))
         setValue(OPAQUE_VALUE);
      else if (text.equals(TRANSPARENT_TAG))
         setValue(TRANSPARENT_VALUE);
      else
         throw new IllegalArgumentException();
      }
   
   /**
    * Returns a String value that should be displayed within the property
    * sheet when this property is selected.
    *
    * @return The string that the property will display.
    *
    * @see getTags
    * @see setAsText
    */
   
   public String getAsText() {
      // Integer.equals compares values, not instances. Any value other than OPAQUE shows as
      // "Transparent". A null value throws, and a non-Integer value fails the cast.
      if (((Integer) getValue()).equals(OPAQUE_VALUE))
         return OPAQUE_TAG;
      else
         return TRANSPARENT_TAG;
      }
   }
