package com.MyCompany.examplebean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Vector;

/**
 * The MyLine Bean class implements a Java Bean that
 * displays a line between two user specified points
 * and generates events when it is clicked.
 *
 * To display the component, all one needs to 
 * specify is the coordinates of the endpoints,
 * point_a and point_b, and this component will
 * display a line between those points. The component
 * paints itself by overriding the paint() method
 * of java.awt.Component.
 *
 * This component can also be set as transparent
 * or opaque. A transparent MyLine object
 * will allow the Component underneath it to
 * show through, so only the line is drawn
 * on-screen. An Opaque MyLine object fills
 * the component as a java.awt.Panel object 
 * would.
 *
 * The component has a clickableDistance, 
 * which is the allowable space between the
 * line and the cursor when the mouse is
 * clicked to generate a line clicked event.
 *
 * @see java.awt.Component
 */

public class MyLine extends Component 
  implements Serializable {
   
   /**
    * A constant value used with the setTransparency() method and
    * returned from getTransparency() that indicates that the 
    * MyLine object should be drawn as a java.awt.Panel.
    */
   public static final int OPAQUE = 0;
   
   /**
    * A constant value used with the setTransparency() method and
    * returned from getTransparency() that indicates that the 
    * MyLine object should be drawn so that only the pattern
    * of the line should be drawn.
    */
   public static final int TRANSPARENT = 1;
   
   
   /**
    * Create the listener list and register the mouse listener
    * that forwards clicks to processClick().
    */
   
   private void initialize() {
      // clickListeners is transient, so it is null after deserialization. Both the constructor and
      // readObject therefore call this method to create an empty list and attach the click
      // handler.
      clickListeners = new Vector();
      addMouseListener(
          new MouseAdapter() {
         public void mouseClicked(MouseEvent me) {
            processClick(me);
            }
         }
         );
      }
   
   /**
    * Create a basic MyLine object.
    */
   
   public MyLine() {
      // The calls below must keep this order. recalc reads both points, clickableDistance and
      // boundingRect, so all of them must exist before it runs.
      initialize();
      // Initialize the variables to basic states
      point_a = new Point();
      point_b = new Point();
      clickableDistance = 1;
      opaque = false;
      boundingRect = new Rectangle();
      // With the defaults, (0,0) to (0,0) at distance 1, boundingRect becomes (-1,-1,3,3).
      recalc();   
      }
   
   /**
    * Called during the deserialization process; the transient
    * Vector clickListeners and the mouse listener are set up
    * again by this method.
    */
   
   private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
      // Listeners registered before serialization are not restored; the line comes back with an
      // empty listener list.
      in.defaultReadObject();
      initialize();
      }
   
   /**
    * Set the first endpoint for this line.
    * @see getPoint_A
    */
   
   public void setPoint_A(Point pt) {
      // Do not continue if the new point is the same as
      // the old point
      if (point_a.equals(pt)) return;
      // (else)
      point_a.setLocation(pt);
      // setLocation copies the coordinates, so later changes to the caller's Point do not reach
      // this line. boundingRect must be recomputed after every endpoint change, or clicks are
      // tested against the old area.
      recalc();
      repaint();
      }
   
   /**
    * Return point_A.
    * @see setPoint_A
    */
   
   public Point getPoint_A() {
      // A copy is returned so callers cannot move the endpoint without recalc running.
      return new Point(point_a);
      }
   
   /**
    * Set the second endpoint for this line.
    * @see getPoint_B
    */
   
   public void setPoint_B(Point pt) {
      // Do not continue if the new point is the same as
      // the old point
      if (point_b.equals(pt)) return;
      // (else)
      point_b.setLocation(pt);
      recalc();
      repaint();
      }
   
   /**
    * Return point_B.
    * @see setPoint_B
    */
   
   public Point getPoint_B() {
      return new Point(point_b);
      }
   
   /**
    * Set the color of the line.
    * @see getColor
    */
   
   public void setColor(Color c) {
      setForeground(c);
      repaint();
      }
   
   /**
    * Return the color of the line.
    * @see setColor
    */
   
   public Color getColor() {
      return getForeground();
      }
   
   /**
    * Set the distance from the line where the cursor must be
    * in order to generate a line clicked event.
    * @see getClickableDistance
    */
   
   public void setClickableDistance(int newdist) {
      // Negative distances are clamped to 0. There is no repaint because paint does not use this
      // value.
      clickableDistance = Math.max(0,newdist);
      recalc();
      }
   
   /**
    * Return the clickableDistance of this MyLine Bean.
    * @see setClickableDistance
    */
   
   public int getClickableDistance() {
      return clickableDistance;
      }
   
   /**
    * Set the transparency of the pattern of the MyLine bean.
    * Specifying TRANSPARENT will allow the Component underneath
    * it to show through while only the pattern of the line is drawn.
    * Specifying OPAQUE will draw the component like a standard 
    * java.awt.Panel, using the background color to fill the rectangle.
    *
    * @throws IllegalArgumentException when input is not one of the
    *                                      two defined values
    *
    * @see getTransparency
    * @see com.MyCompany.examplebean.MyLine#TRANSPARENT
    * @see com.MyCompany.examplebean.MyLine#OPAQUE
    */
   
   public void setTransparency(int transp) {
      switch (transp) {
         case TRANSPARENT:
            opaque = false;
            break;
         case OPAQUE:
            opaque = true;
            break;
         default:
            // Any value other than OPAQUE or TRANSPARENT leaves opaque unchanged and skips the
            // repaint.
            throw new IllegalArgumentException();
         }
      repaint();
      }
   
   /**
    * Return the opaqueness of the line.
    * @see setTransparency
    * @see com.MyCompany.examplebean.MyLine#TRANSPARENT
    * @see com.MyCompany.examplebean.MyLine#OPAQUE
    */
   
   public int getTransparency() {
      if (opaque)
         return OPAQUE;
      else
         return TRANSPARENT;
      }
   
   /**
    * Register a listener to be notified of line clicks,
    * unless it is already registered.
    * @see removeLineClickListener
    */
   
   public void addLineClickListener(LineClickListener cl) {
      // contains uses equals, so one listener is held at most once. Removing a listener that was
      // never added does nothing.
      if (!clickListeners.contains(cl))
         clickListeners.addElement(cl);
      }
   
   /**
    * Unregister a listener from line click notifications.
    * @see addLineClickListener
    */
   
   public void removeLineClickListener(LineClickListener cl) {
      clickListeners.removeElement(cl);
      }
   
   /**
    * Paint the component: fill it with the background color
    * when opaque, then draw the line.
    */
   
   public void paint(Graphics g) {
      if (opaque) {
         g.setColor(getBackground());
         g.fillRect(0,0,getSize().width,getSize().height);
         }
      // Draw the actual line
      g.setColor(getForeground());
      // Endpoints are in this component's own coordinates, not the parent's.
      g.drawLine(point_a.x,point_a.y,point_b.x,point_b.y);
      }
   
   /**
    * Dispatch a LineClickEvent to every LineClickListener
    * object that has been registered with this Bean.
    */
   
   protected void distributeLineClickEvent(double distance,
     MouseEvent me) {
      LineClickEvent lce = new LineClickEvent(distance,
        me,this);
        // Every listener gets the same event object, in registration order.
        for (int i = 0; i < clickListeners.size(); i++)
           ((LineClickListener) clickListeners.elementAt(i))
          .lineClicked(lce);
         }
   
   /**
    * Handle a MouseEvent originating from a MouseListener
    * and if it was clicked within a certain distance of the
    * line, generate a LineClickEvent object and disperse it
    * to all LineClickListener objects that may be registered
    * with this Bean.
    */
   
   void processClick(MouseEvent me) {
      Point click_point = me.getPoint();
      // This is a cheap rejection before the projection math. Clicks past either endpoint by more
      // than clickableDistance also fail here.
      if (!boundingRect.contains(click_point))
         return;
      double px, py; // projection of click_point on line
      // Equal endpoints would give a zero denominator below, so the line is treated as a single
      // point.
      if (point_a.equals(point_b)) { // Special case
         px = point_a.x; py = point_a.y;
         }
      else {
         Point pa = new Point(point_a);
         Point pb = new Point(point_b);
         // u is the position of the perpendicular foot along a->b. It is not clamped to 0..1.
         // Example: a=(0,0), b=(10,0), click (4,3) gives u=40/100=0.4, projection (4,0), distance
         // 3.
         double u = (((click_point.x-pa.x) * (pb.x-pa.x)) +
           ((click_point.y-pa.y) * (pb.y-pa.y)))
          / (Math.pow((pb.x-pa.x),2.) + Math.pow((pb.y-pa.y),2.));
         px = pa.x + (u * (pb.x-pa.x));
         py = pa.y + (u * (pb.y-pa.y));
         }
        // Find the distance between the click point and the
        // projection
        double dist = Math.sqrt(Math.pow((click_point.x-px),2.) +
           Math.pow((click_point.y-py),2.));
      // See if the distance is not greater than the clickableDistance
      if (dist <= clickableDistance)
         distributeLineClickEvent(dist,me); 
      }
   
   /**
    * The bounding rectangle of the line, widened by the
    * clickable distance.
    */
   
   protected Rectangle boundingRect;
   
   /**
    * The first endpoint of the line.
    */
   
   protected Point point_a;
   
   /**
    * The second endpoint of the line.
    */
   
   protected Point point_b;
   
   /**
    * The clickable distance for the line.
    */
   
   protected int clickableDistance;
   
   /**
    * The opaqueness of the line, i.e. whether it is drawn
    * as a transparent pattern of the line or as a solid 
    * java.awt.Panel object.
    */
   
   protected boolean opaque;
   
   /**
    * Vector of LineClickListener objects that have registered
    * with this MyLine component so that they will be
    * notified of new LineClickEvents.
    *
    * @see MyLine#addLineClickListener
    * @see MyLine#removeLineClickListener
    */
   protected transient Vector clickListeners;
   
   /**
    * Routine to determine the bounding rectangle for
    * the current line. The boundingRect helps quickly
    * eliminate many excess computations if the mouse
    * is not near the line being processed.
    */
   
   protected void recalc() {
      // The +1 makes both endpoints fall inside, since Rectangle.contains excludes x+width.
      // Example: a=(2,5), b=(10,5), distance 1 gives (1,4,11,3), covering x 1..11 and y 4..6.
      boundingRect.setBounds(
          Math.min(point_a.x,point_b.x)-clickableDistance,
          Math.min(point_a.y,point_b.y)-clickableDistance,
          Math.abs(point_a.x-point_b.x)+2*clickableDistance+1,
          Math.abs(point_a.y-point_b.y)+2*clickableDistance+1);
      }
   }
