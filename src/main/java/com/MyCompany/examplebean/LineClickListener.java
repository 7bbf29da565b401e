package com.MyCompany.examplebean;

import java.util.EventListener;

/**
 * An interface implemented by classes that want to be notified
 * when a line clicked event takes place.
 *
 * The interface defines one method, lineClicked(), which receives
 * as a parameter a LineClickEvent object. LineClickEvent contains such
 * parameters as the distance of the click from the line, the 
 * source line and a reference to the original MouseEvent that
 * produced it. 
 *
 * LineClickListener objects are registered and unregistered to receive
 * LineClickEvents using the addLineClickListener() and
 * removeLineClickListener() functions.
 */

public interface LineClickListener extends EventListener {
   
   /**
    * Invoked when the line is clicked.
    */
   
   public void lineClicked(LineClickEvent lce);
   }
