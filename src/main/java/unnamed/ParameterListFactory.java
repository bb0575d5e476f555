/*
 * Builds the parameter list for a reflected callable. Its Java type variables are paired with the
 * callable's type arguments, each value parameter's type is worked out and resolved through the
 * owner, an instance parameter is added first for inner-class constructors and non-static methods,
 * and one named value parameter is then appended for each remaining type. Names come from
 * ParameterNameReader when it finds any, otherwise from an indexed "arg" form. Leading positions
 * already covered by the instance parameter, or the first two of an enum constructor, are skipped
 * when the type count matches the Java signature.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public abstract class ParameterListFactory {
    public static final ParameterList buildParameterList(Callable callable) {
        ParameterList parameterList = new ParameterList();
        Member member;
        Class declaringClass;
        boolean innerConstructor;
        // A constructor of a non-static nested class takes its outer instance, so such
        // constructors are flagged to get an outer-class instance parameter.
        if ((member = callable.member) instanceof Constructor
                && (declaringClass = ((Constructor) member).getDeclaringClass()).getDeclaringClass() != null
                && !Modifier.isStatic(declaringClass.getModifiers())) {
            innerConstructor = true;
        } else {
            innerConstructor = false;
        }
        TypeVariable[] variables = callable.typeVariables();
        List typeArguments = (List) callable.typeArguments.getValue();
        int length = variables.length;
        // Pairs are zipped up to the shorter of the two lists. For example, two type variables and
        // three type arguments give two pairs, and the extra argument is ignored.
        ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(typeArguments, 10), length));

        int index = 0;
        for (Object item : typeArguments) {
            if (index >= length) {
                break;
            }
            TypeVariable variable = variables[index];
            pairs.add(new ValuePair(variable, item));
            index++;
        }

        Map map = TypeMappings.toMap(pairs);
        ArrayList types;
        // A value class with exactly one function takes its types from that function's parameters
        // of kind 4, not from the Java signature.
        if (callable.owner.isValueClass() && callable.owner.functions.size() == 1) {
            Iterable parameters = CollectionsKt.first(callable.owner.functions).getParameters();
            ArrayList valueParameters = new ArrayList();
            for (Object item : parameters) {
                if (((ParameterInfo) item).getKind() == 4) {
                    valueParameters.add(item);
                }
            }
            types = new ArrayList(CollectionsKt.collectionSizeOrDefault(valueParameters, 10));
            for (Object item : valueParameters) {
                types.add(((ParameterInfo) item).getType());
            }
        } else {
            Type[] javaTypes = callable.genericParameterTypes();
            ArrayList converted = new ArrayList(javaTypes.length);
            for (Type type : javaTypes) {
                // The conversion mode is 1 for members that TypeConversions reports as
                // Kotlin-declared and 3 otherwise.
                int mode = TypeConversions.isKotlinDeclared(callable.member) ? 1 : 3;
                converted.add(TypeConversions.toTypeInfo(type, map, mode, false, false, 0, 28));
            }
            types = converted;
        }
        ArrayList parameterTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));

        for (Object item : types) {
            CallableOwner owner = callable.owner;
            List typeParameters = callable.getTypeParameters();
            // Each type is resolved through the owner's resolver, built from the callable's name
            // and type parameters; the resolver is fetched again for every item.
            parameterTypes.add(owner.typeResolver(callable.getName(), typeParameters).resolve((TypeInfo) item, callable.getName()));
        }

        Member declaringMember = callable.member;
        // The instance parameter is appended before any value parameter, so it takes the first
        // slot. Inner constructors get the outer class type and instance methods the receiver;
        // static methods and other constructors get none.
        if (innerConstructor) {
            Class outerClass = ((Constructor) declaringMember).getDeclaringClass().getDeclaringClass();
            InstanceParameter parameter = new InstanceParameter(callable, ClassTypeFactory.INSTANCE.create(outerClass));
            parameterList.checkIsMutable();
            parameterList.addAtInternal(parameterList.length, parameter);
        } else if (declaringMember instanceof Method && !Modifier.isStatic(((Method) declaringMember).getModifiers())) {
            InstanceParameter parameter = new InstanceParameter(callable, (ReceiverType) callable.receiver);
            parameterList.checkIsMutable();
            parameterList.addAtInternal(parameterList.length, parameter);
        }

        ArrayList names = ParameterNameReader.INSTANCE.readNames(callable.member);
        // The offset aligns the type list with the tail of the name list. For example, three names
        // and two types give offset 1, so position 0 reads names[1].
        int offset = names != null ? names.size() - parameterTypes.size() : 0;

        Iterator iterator = parameterTypes.iterator();
        int position = 0;
        while (iterator.hasNext()) {
            int next = position + 1;
            TypeInfo type = (TypeInfo) iterator.next();
            // Position 0 of an inner constructor and positions 0 and 1 of an enum constructor are
            // skipped only when the type count equals the Java parameter count. position still
            // advances for skipped entries, so later names stay aligned.
            if ((position != 0 || !innerConstructor || parameterTypes.size() != callable.parameterTypes().length) && (position >= 2 || !callable.member.getDeclaringClass().isEnum() || !(callable.member instanceof Constructor) || parameterTypes.size() != callable.parameterTypes().length)) {
                String name;
                if (names != null) {
                    // A name missing at the computed index stops the build with an error naming
                    // the index, the offset, the callable and the member.
                    if ((name = (String) CollectionsKt.getOrNull(names, position + offset)) == null) {
                        throw new IllegalStateException(new StringBuilder("No parameter with index ").append(position).append('+').append(offset).append(" (name=").append(callable.getName()).append(" type=").append(type).append(") in ").append(callable.member).toString());
                    }
                } else {
                    // Skipped positions still use up their indices, so generated names may not
                    // start at 0.
                    name = NameFormat.indexed(position, "arg");
                }
                // Only the last type can be a vararg, and only when the callable itself is vararg.
                boolean vararg = position == parameterTypes.size() - 1 && callable.isVararg();
                // The index is the list's current size, so it counts an instance parameter added
                // earlier and any value parameters already appended.
                ValueParameter parameter = new ValueParameter(callable, name, type, parameterList.currentSize(), 4, vararg);
                parameterList.checkIsMutable();
                parameterList.addAtInternal(parameterList.length, parameter);
            }
            position = next;
        }

        return ListBuilders.build(parameterList);
    }
}
