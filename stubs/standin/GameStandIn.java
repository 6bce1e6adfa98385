package standin;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the game client, a host program that is not rebuilt here. It makes objects that implement the
 * client's provider interfaces (RSClient, RSPlayer, ...): each getter without arguments answers the value a run or a
 * test set for it, and each method may answer a function of its arguments. It has no game rules. An unset method
 * answers 0, false, an empty array or null.
 */
public final class GameStandIn<T> implements InvocationHandler {

    private final T proxy;
    private final Map<String, Object> values = new HashMap<>();

    public GameStandIn(Class<T> type) {
        proxy = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }

    /**
     * @return the object that stands in for the client's part
     */
    public T get() {
        return proxy;
    }

    /**
     * Makes the getter answer the value.
     */
    public GameStandIn<T> set(String getter, Object value) {
        values.put(getter, value);
        return this;
    }

    /**
     * Makes the getter answer what the function gives for its arguments.
     */
    public GameStandIn<T> answer(String getter, Function<Object[], Object> function) {
        values.put(getter, function);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized Object invoke(Object self, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            switch (name) {
                case "equals":
                    return self == args[0];
                case "hashCode":
                    return System.identityHashCode(self);
                default:
                    return "GameStandIn(" + proxy.getClass().getInterfaces()[0].getSimpleName() + ")";
            }
        }
        Object value = values.get(name);
        if (value instanceof Function) {
            return ((Function<Object[], Object>) value).apply(args);
        }
        if (values.containsKey(name) && method.getParameterCount() == 0) {
            return value;
        }
        if (method.isDefault()) {
            return InvocationHandler.invokeDefault(self, method, args);
        }
        Class<?> type = method.getReturnType();
        if (type.isPrimitive() && type != void.class) {
            return Array.get(Array.newInstance(type, 1), 0);
        }
        return type.isArray() ? Array.newInstance(type.getComponentType(), 0) : null;
    }
}
