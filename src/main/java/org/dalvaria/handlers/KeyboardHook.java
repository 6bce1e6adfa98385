/*
 * Patches the client method named by the keyboard hook target so that it loads int locals 0 to 8
 * and hands all nine to a callback. The constructor resolves the target from the context's group
 * map. nameFilter matches the target's type against class names, and methodFilter matches its
 * owner and signature against the method's name and descriptor before handle inserts the code.
 */
package org.dalvaria.handlers;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.loader.Hooks;
import org.dalvaria.markup.MarkupBuilder;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.api.input.Keyboard;

public final class KeyboardHook extends AbstractHook<HookDescriptor> {
   private static final String DESCRIPTOR = "";

   @Override
   public void handle(MethodNode method) {
      // 21 is ILOAD: the int locals 0 to 8 are passed on to the callback
      InsnList callback = (new MarkupBuilder())
              .addInt(this.buildPacket())
              .addColor(21, 0)
              .addColor(21, 1)
              .addColor(21, 2)
              .addColor(21, 3)
              .addColor(21, 4)
              .addColor(21, 5)
              .addColor(21, 6)
              .addColor(21, 7)
              .addColor(21, 8)
              .addTag(-1, "", Hooks.decode(""), "")
              .getBuilder();
      // ASM's insert(node, list) places the list after the given node, so the nine loads and the
      // call follow the method's first existing instruction.
      method.instructions.insert(method.instructions.getFirst(), callback);
   }

   @Override
   public Predicate<ClassNode> nameFilter() {
      return (node) -> node.name.equals(this.target.getType());
   }

   public KeyboardHook(ClientContext context, Map<String, ClassNode> classes) {
      super(context, context.groupMap.get(Keyboard.decode("")).findField(Hooks.decode("")), classes);
   }

   @Override
   public void release(ClassNode node) {
   }

   @Override
   public Predicate<MethodNode> methodFilter() {
      return (method) -> {
         // Name and descriptor must both match, so only the one overload whose descriptor equals
         // the target's signature is patched.
         return method.name.equals(this.target.getOwner()) && method.desc.equals(this.target.getSignature());
      };
   }
}
