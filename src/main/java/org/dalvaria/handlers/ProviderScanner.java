/*
 * Adds a callback before each void return in one client method, so it runs as the method finishes
 * rather than when it starts. The target comes from the context's group map; nameFilter picks the
 * class by the target's type and methodFilter picks the method by its owner and signature. No
 * locals are loaded before the call, so nothing from the method's frame is passed.
 */
package org.dalvaria.handlers;

import java.util.Map;
import java.util.function.Predicate;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodNode;
import org.dalvaria.loader.ClientContext;
import org.dalvaria.markup.MarkupBuilder;
import org.dalvaria.model.HookDescriptor;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.cache.AbstractHpaCache;
import org.dalvaria.ui.export.BaseExporter;

public final class ProviderScanner extends AbstractHook<HookDescriptor> {
   @Override
   public void release(ClassNode node) {
   }

   @Override
   public void handle(MethodNode method) {
      // Copying to an array fixes the set walked: insertions grow the live list, but the loop
      // visits only the instructions present before patching.
      AbstractInsnNode[] insns = method.instructions.toArray();
      int length = insns.length;
      int index = 0;
      // With an empty method the length is 0 and the do-while body never runs, so nothing is
      // inserted.
      if (index < length) {
         do {
            AbstractInsnNode insn = insns[index];
            // 177 is RETURN: the callback is placed before every return instruction
            if (insn.getOpcode() == 177) {
               // Opcode 177 matches only the void RETURN; IRETURN, ARETURN, the other value
               // returns and ATHROW get no callback. A new list is built for every match because
               // an ASM instruction node can belong to only one list.
               InsnList callback = (new MarkupBuilder()).addInt(this.buildPacket()).addTag(-1, "", BaseExporter.decryptString(""), AbstractHpaCache.decode("")).getBuilder();
               method.instructions.insertBefore(insn, callback);
            }

            ++index;
         } while(index < length);

      }
   }

   @Override
   public Predicate<ClassNode> nameFilter() {
      return (node) -> {
         return node.name.equals(this.target.getType());
      };
   }

   @Override
   public Predicate<MethodNode> methodFilter() {
      return (method) -> {
         return method.name.equals(this.target.getOwner()) && method.desc.equals(this.target.getSignature());
      };
   }

   public ProviderScanner(ClientContext context, Map<String, ClassNode> classes) {
      super(context, context.groupMap.get(BaseExporter.decryptString("")).findField(AbstractHpaCache.decode("")), classes);
   }
}
