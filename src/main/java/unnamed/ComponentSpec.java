package unnamed;

import java.util.List;

/** An adaption interface for defining components of a chart. */
public interface ComponentSpec {

   /**
    * @return the current label if any
    */
   CharSequence getLabel();

   /**
    * @return the current configured key for this component
    */
   String getKey();

   /** Apply to a chart. */
   void apply(Attachable chart, List hiddenComponents, Decorator BASE_IDS);

   /**
    * Gives this object a name.
    *
    * @param name
    */
   void setName(String name);

   /**
    * Sets the items of this component.
    */
   void setItems(List items, Decorator BASE_IDS);

   /**
    *
    * @return Whether this item is considered visible
    */
   boolean isVisible();

}
