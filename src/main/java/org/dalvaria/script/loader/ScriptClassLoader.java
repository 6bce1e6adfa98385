package org.dalvaria.script.loader;

import java.util.Map;

import org.lib.bytecode.SyntaxDelimiters;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.ClassNode;
import org.dalvaria.DalvaRia;
import org.dalvaria.markup.Token;

public final class ScriptClassLoader extends ClassLoader {

	private final Map<String, byte[]> classBytes;
	
	public ScriptClassLoader(Map<String, byte[]> classBytes) {
		super(DalvaRia.class.getClassLoader());
		this.classBytes = classBytes;
	}

	@Override
	public Class<?> loadClass(String name) {
		try {
			name = name.replace(Token.decodeString(""), SyntaxDelimiters.decode(""));
			String internalName = name.replace('/', '.');
		
			Class<?> already = super.findLoadedClass(internalName);
			if (already != null) {
				return already;
			}

			byte[] bytes = classBytes.get(name.replace('.', '/'));
			if (bytes != null) {
				try {
					return defineClass(null, bytes, 0, bytes.length);
				} catch (Exception | LinkageError e) {e.printStackTrace();}
				
				// re-read the bytes into a node and define it from the rewritten output
				ClassReader bao = new ClassReader(bytes);
				ClassNode cf = new ClassNode();
				bao.accept(cf, 0);
				return defineFromNode(internalName, cf);
			}
			Class<?> clazz = super.loadClass(internalName);
			if (clazz != null) {
				return clazz;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static byte[] toBytes(ClassNode cf) {
		ClassWriter bao = new ClassWriter(0);
		cf.accept(bao);
		return bao.toByteArray();
	}

	private Class<?> defineFromNode(String name, ClassNode classNode) {
		Class<?> already = findLoadedClass(name);
		if (already != null) {
			return already;
		}
		try {
			byte[] b = toBytes(classNode);
			if (b != null && b.length > 0) {
				return defineClass(name, b, 0, b.length);
			}
		} catch (NoClassDefFoundError e) {
			return null;
		}
		return null;
	}

}
