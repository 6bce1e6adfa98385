/*
 * Patches one client method so that, near its start, it hands local 0 to a callback named on
 * EventMediator whose descriptor takes an RSGraphicsProvider. The constructor resolves the hook
 * target from the context's group map. The two filters choose the class and method from that
 * target, and handle adds the call.
 */
package org.dalvaria.handlers;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.markup.MarkupBuilder;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.cache.AbstractHpaCache;
import org.dalvaria.util.StringCodec;

public final class GraphicsHook extends AbstractHook<HookDescriptor> {
   private static final String GRAPHICS_DESCRIPTOR = "(Lorg/dalvaria/runetek/providers/RSGraphicsProvider;)V";

   @Override
   public void release(ClassNode node) {
   }

   @Override
   public Predicate<MethodNode> methodFilter() {
      return (method) -> {
         // The target's owner value is compared with the method name, so a method is chosen only
         // when both its name and its descriptor match; overloads with another descriptor are
         // skipped.
         return method.name.equals(this.target.getOwner()) && method.desc.equals(this.target.getSignature());
      };
   }

   public GraphicsHook(ClientContext context, Map<String, ClassNode> classes) {
      super(context, context.groupMap.get(StringCodec.decodeString("")).findField(AbstractHpaCache.decode("")), classes);
   }

   @Override
   public Predicate<ClassNode> nameFilter() {
      return (node) -> {
         return node.name.equals(this.target.getType());
      };
   }

   @Override
   public void handle(MethodNode method) {
      // 25 is ALOAD: local 0 is passed on to the callback
      InsnList callback = (new MarkupBuilder()).addInt(this.buildPacket()).addColor(25, 0).addTag(-1, "org/dalvaria/runetek/event/EventMediator", StringCodec.decodeString(""), "(Lorg/dalvaria/runetek/providers/RSGraphicsProvider;)V").getBuilder();
      // ASM's insert(node, list) puts the list after the given node, so the callback runs just
      // after the method's first existing instruction.
      method.instructions.insert(method.instructions.getFirst(), callback);
   }
}
