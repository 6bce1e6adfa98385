/*
 * Generic base that stores an exporter model of type T and makes subclasses supply their UI
 * component of type C.
 */
package org.dalvaria.ui.settings;

import java.awt.Component;

import org.dalvaria.ui.export.BaseExporter;

public abstract class DialogBase<T extends BaseExporter, C extends Component> {

   public T getModel() {
      return this.model;
   }

   public void setModel(T model) {
      this.model = model;
   }

   private T model;

   public abstract C getComponent();

}
