/*
 * Patches instance methods of the projectile class so that each one passes its receiver and two
 * int locals to an EventMediator callback taking an RSProjectile and two ints. The constructor
 * finds the target by RSProjectile.class rather than through the group map. nameFilter compares
 * class names with the target's source file value. methodFilter selects methods by a name prefix,
 * a name suffix and one excluded descriptor, not by an exact signature.
 */
package org.dalvaria.handlers;

import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodNode;
import org.dalvaria.common.TextDecoder;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.markup.MarkupBuilder;
import org.dalvaria.model.HookDefinition;
import org.dalvaria.runetek.api.component.tab.Magic;
import org.dalvaria.runetek.providers.RSProjectile;

public final class ProjectileHook extends AbstractHook<HookDefinition> {
   private static final String PROJECTILE_DESCRIPTOR = "(Lorg/dalvaria/runetek/providers/RSProjectile;II)V";

   @Override
   public Predicate<ClassNode> nameFilter() {
      return (node) -> {
         return node.name.equals(this.target.getSourceFile());
      };
   }

   @Override
   public Predicate<MethodNode> methodFilter() {
      return (method) -> {
         // Static methods are rejected because local 0 would then not be the receiver loaded by
         // handle; more than one method may pass, and handle patches each method it is given.
         return !Modifier.isStatic(method.access) && !method.desc.equals(TextDecoder.decryptString("")) && method.name.startsWith(Magic.decode("")) && method.name.endsWith(TextDecoder.decryptString(""));
      };
   }

   @Override
   public void release(ClassNode node) {
   }

   @Override
   public void handle(MethodNode method) {
      // 25 is ALOAD and 21 is ILOAD: the projectile and its two int arguments go to the callback
      InsnList callback = (new MarkupBuilder()).addInt(this.buildPacket()).addColor(25, 0).addColor(21, 1).addColor(21, 2).addTag(-1, "org/dalvaria/runetek/event/EventMediator", Magic.decode(""), "(Lorg/dalvaria/runetek/providers/RSProjectile;II)V").getBuilder();
      // The loads read locals 1 and 2 as ints, so a chosen method must keep ints there.
      method.instructions.insert(method.instructions.getFirst(), callback);
   }

   public ProjectileHook(ClientContext context, Map<String, ClassNode> classes) {
      super(context, context.getEntry(RSProjectile.class), classes);
   }
}
