package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Executable
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVisibility
import kotlin.reflect.full.createType
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.kotlinFunction
import java.lang.reflect.Member as JavaMember

// The reflection model that the kotlin-reflect copies (AllMembersComputer, LazyCallableBase,
// ParameterListFactory, GenericReturnTypeProvider, ReturnTypeGetter) run on: Java reflection
// seen through kotlin.reflect's public types, under the names the copies call.

/** A Java type turned into a Kotlin type; [variable] names the type variable it stands for. */
class TypeInfo(@JvmField val type: KType, @JvmField val variable: String? = null) : ResolvedType, ResolvedProperty, ReceiverType

interface ResolvedType

interface ResolvedProperty

interface ReceiverType

fun interface ReturnTypeCarrier {
    fun getReturnType(): ResolvedType
}

/** One signature of a callable; its return type is worked out on first use. */
class CallableSignature(@JvmField val returnType: Lazy<ReturnTypeCarrier>) {
    fun getReturnType() = returnType.value.getReturnType()
}

object TypeConversions {
    @JvmStatic
    fun isKotlinDeclared(member: JavaMember) = member.declaringClass.isAnnotationPresent(Metadata::class.java)

    /**
     * Turns [type] into a Kotlin type. Mode 1 gives not-null types (declared in Kotlin), any other
     * mode nullable ones; a type variable takes its type from [arguments], else its bound's class.
     * A vararg parameter's array type gives its element type. [mask] is the compiled call's
     * default-argument bits; every argument is passed, so it goes unread.
     */
    @JvmStatic
    fun toTypeInfo(type: Type, arguments: Map<*, *>, mode: Int, vararg: Boolean, argument: Boolean, depth: Int, mask: Int): TypeInfo {
        // Primitives are never nullable, whatever the mode: an int stays Int even in nullable
        // mode.
        val nullable = mode != 1 && !(type is Class<*> && type.isPrimitive)
        fun project(arg: Type): KTypeProjection = when {
            // Type arguments are converted one level deeper, as arguments, with no default mask.
            arg !is WildcardType -> KTypeProjection.invariant(toTypeInfo(arg, arguments, mode, false, true, depth + 1, 0).type)
            // ? super T becomes in T.
            arg.lowerBounds.isNotEmpty() -> KTypeProjection.contravariant(toTypeInfo(arg.lowerBounds[0], arguments, mode, false, true, depth + 1, 0).type)
            // ? and ? extends Object become a star projection; ? extends Number becomes out
            // Number.
            arg.upperBounds[0] == Any::class.java -> KTypeProjection.STAR
            else -> KTypeProjection.covariant(toTypeInfo(arg.upperBounds[0], arguments, mode, false, true, depth + 1, 0).type)
        }
        return when {
            // Only the outermost array is unwrapped; its element type is converted as a plain
            // type.
            vararg && type is Class<*> && type.isArray -> toTypeInfo(type.componentType, arguments, mode, false, argument, depth, 0)
            vararg && type is GenericArrayType -> toTypeInfo(type.genericComponentType, arguments, mode, false, argument, depth, 0)
            // A raw class gets a star for each type parameter, so List becomes List<*>; createType
            // needs one argument per parameter.
            type is Class<*> -> TypeInfo(type.kotlin.createType(type.typeParameters.map { KTypeProjection.STAR }, nullable))
            type is ParameterizedType -> TypeInfo((type.rawType as Class<*>).kotlin.createType(type.actualTypeArguments.map(::project), nullable))
            // A generic array such as T[] becomes Array<T>; arrays of plain classes take the
            // branch above.
            type is GenericArrayType -> TypeInfo(Array<Any>::class.createType(listOf(project(type.genericComponentType)), nullable))
            // Looked up by the TypeVariable itself. A missing entry, or one that is not a KType,
            // falls back to the erased bound. The variable's name is kept either way.
            type is TypeVariable<*> -> (arguments[type] as? KType)?.let { TypeInfo(it, type.name) }
                ?: TypeInfo(toTypeInfo(erasure(type), arguments, mode, false, argument, depth, 0).type, type.name)
            else -> throw IllegalArgumentException("Unsupported type: $type")
        }
    }

    /**
     * T extends Comparable<T> erases to Comparable and an unbounded T to Object; wildcards and
     * generic arrays erase to Any.
     */
    private fun erasure(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is TypeVariable<*> -> erasure(type.bounds[0])
        else -> Any::class.java
    }
}

/** Resolves types within the scope of one callable: its name and its own type parameters. */
class TypeResolver(private val name: String, private val typeParameters: List<*>) {
    /** A type that stands for a type variable takes the callable's type parameter of that name. */
    fun resolve(type: ResolvedType, name: String): TypeInfo {
        // Throws ClassCastException for anything but TypeInfo.
        val info = type as TypeInfo
        // A type that stands for no variable matches no parameter and comes back unchanged.
        val parameter = typeParameters.firstOrNull { (it as KTypeParameter).name == info.variable } as KTypeParameter?
            ?: return info
        // Keeps the nullability of the converted type.
        return TypeInfo(parameter.createType(nullable = info.type.isMarkedNullable), info.variable)
    }

    override fun toString() = "types of $name"

    companion object {
        /** Mode 0 takes the nullability that the declaring [scope] implies. */
        @JvmStatic
        fun resolve(type: Type, arguments: Map<*, *>, mode: Int, scope: Class<*>, vararg: Boolean, depth: Int, mask: Int): ResolvedType {
            // Mode 0 means not-null in a Kotlin class and nullable in a Java one; mode 1 and any
            // other mode pass through.
            val declared = if (mode == 0 && scope.isAnnotationPresent(Metadata::class.java)) 1 else mode
            return TypeConversions.toTypeInfo(type, arguments, declared, vararg, false, depth, mask)
        }

        @JvmStatic
        fun declaringScope(member: JavaMember): Class<*> = member.declaringClass
    }
}

// ---- callables seen from Java reflection (ParameterListFactory, GenericReturnTypeProvider)

/** A Java method or constructor of [owner], bound to [receiver] when it has one. */
class Callable(@JvmField val member: JavaMember, @JvmField val owner: CallableOwner, @JvmField val receiver: Any?, typeArguments: List<KType> = emptyList()) {
    /**
     * Already computed, so reading it does no work.
     */
    @JvmField
    val typeArguments = lazyOf(typeArguments)

    /**
     * These casts throw ClassCastException for a field, which is not an Executable.
     */
    fun typeVariables(): Array<out TypeVariable<*>> = (member as Executable).typeParameters

    fun genericParameterTypes(): Array<Type> = (member as Executable).genericParameterTypes

    fun parameterTypes(): Array<Class<*>> = (member as Executable).parameterTypes

    /**
     * A constructor is not a Method, so it gets an empty list.
     */
    fun getTypeParameters(): List<KTypeParameter> = (member as? Method)?.kotlinFunction?.typeParameters.orEmpty()

    /**
     * Constructors take the JVM name <init>.
     */
    fun getName(): String = if (member is Constructor<*>) "<init>" else member.name

    fun isVararg() = (member as Executable).isVarArgs
}

/** The class that holds callables; [descriptor] is the signature its callables share. */
class CallableOwner(private val jClass: Class<*>, @JvmField val functions: List<ParametersOwner>, private val descriptor: CallableSignature) {
    /**
     * True only for Kotlin value classes.
     */
    fun isValueClass() = jClass.kotlin.isValue

    fun typeResolver(name: String, typeParameters: List<*>) = TypeResolver(name, typeParameters)

    fun getDescriptor() = descriptor
}

/** The holder of a property: bound when it has a receiver, with the signatures of its accessors. */
class PropertyContainer(@JvmField val signatures: List<CallableSignature>, private val receiver: Any?) {
    /**
     * A receiver of null counts as unbound.
     */
    fun isBound() = receiver != null

    fun scopeFor(name: String, typeParameters: List<*>) = TypeResolver(name, typeParameters)
}

/** A property's accessor method in [container]. */
class PropertyAccessor(@JvmField val member: Method, @JvmField val container: PropertyContainer, typeArguments: List<KType> = emptyList()) {
    @JvmField
    val typeVariables = lazy { member.typeParameters }

    @JvmField
    val typeArguments = lazyOf(typeArguments)

    fun getTypeParameters(): List<KTypeParameter> = member.kotlinFunction?.typeParameters.orEmpty()

    fun getName(): String = member.name
}

class InstanceParameter(@JvmField val callable: Callable, @JvmField val type: ReceiverType?)

object ClassTypeFactory {
    fun create(jClass: Class<*>): ReceiverType = TypeInfo(jClass.kotlin.createType(jClass.typeParameters.map { KTypeProjection.STAR }))
}

object ParameterNameReader {
    /** The parameter names compiled into the class, or null when it was compiled without them. */
    fun readNames(member: JavaMember): ArrayList<String>? =
        (member as Executable).parameters.takeIf { params -> params.all { it.isNamePresent } }?.mapTo(ArrayList()) { it.name }
}

object NameFormat {
    /**
     * indexed(2, "arg") gives "arg2".
     */
    @JvmStatic
    fun indexed(index: Int, prefix: String) = prefix + index
}

/** A value parameter: of a Java callable, or of a descriptor. */
class ValueParameter(@JvmField val callable: Callable?, @JvmField val name: String, @JvmField val typeInfo: TypeInfo, @JvmField val index: Int, @JvmField val kind: Int, @JvmField val isVararg: Boolean) {
    fun getType(): Type = typeInfo.type.javaType

    /**
     * Parameters are matched by name. A callable over a field, or a name that matches no
     * parameter, gives an empty list. Without stored names, Java reports parameters as arg0, arg1
     * and so on.
     */
    fun getAnnotations(): List<Annotation> =
        (callable?.member as? Executable)?.parameters?.firstOrNull { it.name == name }?.annotations?.toList().orEmpty()
}

// ---- descriptor-based callables (LazyCallableBase)

interface Descriptor {
    fun getVisibility(): DescriptorVisibility
    fun getModality(): Modality
    fun getAnnotations(): List<Annotation>
    fun getReturnType(): KType
    fun getDispatchReceiverParameter(): ValueParameter?
    fun getContextReceiverParameters(): List<ValueParameter>
    fun getExtensionReceiverParameter(): ValueParameter?
    fun getValueParameters(): List<ValueParameter>
}

interface DescriptorWrapper

interface DelegatingDescriptor : Descriptor {
    fun getDelegate(): DescriptorWrapper
}

interface PropertyDescriptor : Descriptor

abstract class ConstructorDescriptor(@JvmField val classRef: ClassDescriptor) : Descriptor {
    /**
     * Shares the class's substitutor.
     */
    @JvmField
    val typeSubstitutor = classRef.typeSubstitutor
}

interface DeclarationContainer

/** A type parameter as declared. */
class ParameterDefinition(@JvmField val type: Type)

/** Replaces type variables by the types given for them. */
class TypeSubstitutor(private val substitution: Map<TypeVariable<*>, Type>) {
    /**
     * Only a type that is itself a key is replaced: T maps, but List<T> is returned unchanged.
     */
    fun substitute(type: Type): Type = substitution[type] ?: type
}

/**
 * T extends Number gives Number; an unbounded T gives Object.
 */
object NameResolver {
    /** A type variable left unsubstituted stands for its first bound. */
    @JvmStatic
    fun resolveName(type: Type): Type = if (type is TypeVariable<*>) type.bounds[0] else type
}

class ValueParameterImpl(
    @JvmField val owner: Descriptor, @JvmField val original: ValueParameterImpl?, @JvmField val index: Int,
    @JvmField val annotations: List<Annotation>, @JvmField val type: Type, @JvmField val originalType: Type,
    @JvmField val declaresDefault: Boolean, @JvmField val isCrossinline: Boolean, @JvmField val isNoinline: Boolean,
    @JvmField val varargElementType: Type?, @JvmField val source: SourceElement,
)

fun interface ReflectionContext {
    fun typeParametersOf(callable: CallableImpl): List<KTypeParameter>
}

/** A reflected callable whose parts its subclasses compute. */
abstract class CallableImpl(@JvmField val context: ReflectionContext) : ParametersOwner {
    abstract fun getAnnotations(): List<Annotation>
    abstract fun getContextReceiverParameters(): List<*>
    abstract fun getReturnType(): KType
    abstract fun getTypeParameters(): List<*>
    abstract fun getVisibility(): KVisibility?
    abstract fun getModality(): KModality
    abstract fun isLocal(): Boolean
}

interface ParametersOwner {
    fun getParameters(): List<*>
}

interface ParameterInfo {
    fun getKind(): Int
    fun getType(): TypeInfo
}

/** Parameter [index] of [callable]; kind 1 instance, 2 context, 3 extension receiver, 4 value. */
class ParameterImpl(@JvmField val callable: CallableImpl, @JvmField val index: Int, @JvmField val kind: Int, init: () -> Any?) : ParameterInfo {
    /**
     * Computed on first use, by the init passed at construction.
     */
    val parameter by lazy(init)

    override fun getKind() = kind

    /**
     * Any other kind of parameter throws ClassCastException. A descriptor's parameter is taken as
     * not-null with no type arguments, so its type variables fall back to their bounds.
     */
    override fun getType() = when (val p = parameter) {
        is ValueParameter -> p.typeInfo
        else -> TypeConversions.toTypeInfo((p as ValueParameterImpl).type, emptyMap<Any, Any>(), 1, false, false, 0, 0)
    }
}

class AnnotationsInit(private val callable: LazyCallableBase) : () -> List<Annotation> {
    override fun invoke() = callable.getDescriptor().getAnnotations()
}

class ContextReceiversInit(private val callable: LazyCallableBase) : () -> List<Any?> {
    /**
     * Builds the full parameter list first, then keeps only kind 2.
     */
    override fun invoke() = callable.getParameters().filter { (it as ParameterImpl).kind == 2 }
}

class ParametersInit(private val callable: LazyCallableBase) : () -> List<Any?> {
    override fun invoke(): List<Any?> = callable.buildParameters(true)
}

class ReturnTypeInit(private val callable: LazyCallableBase) : () -> KType {
    override fun invoke() = callable.getDescriptor().getReturnType()
}

class TypeParametersInit(private val callable: LazyCallableBase, private val context: ReflectionContext) : () -> List<KTypeParameter> {
    override fun invoke() = context.typeParametersOf(callable)
}

/** Yields the given receiver parameter. */
open class ReceiverParameterInit(private val parameter: ValueParameter) : () -> ValueParameter {
    override fun invoke() = parameter
}

class ExtensionReceiverInit(parameter: ValueParameter) : ReceiverParameterInit(parameter)

class ArgumentInit(private val index: Int, private val parameters: List<*>) : () -> Any? {
    /**
     * Indexes the list given at construction, so later changes to that list show here.
     */
    override fun invoke() = parameters[index]
}

class ParameterInit(private val descriptor: Descriptor, private val index: Int) : () -> ValueParameter {
    override fun invoke() = descriptor.getValueParameters()[index]
}

/** Orders parameters by kind, then by index. */
class ParameterComparator : Comparator<Any?> {
    /**
     * Kind decides first: kind 1 at index 5 comes before kind 4 at index 0.
     */
    override fun compare(a: Any?, b: Any?) =
        compareValuesBy(a as ParameterImpl, b as ParameterImpl, { it.kind }, { it.index })
}

/**
 * Always true, whatever the callable.
 */
object JvmOptions {
    /** A property's parameters are always put in kind order. */
    @JvmStatic
    fun shouldSortParameters(callable: LazyCallableBase) = true
}

object ReflectionUtils {
    /**
     * One lock, shared by every user of this object.
     */
    @JvmField
    val lock: Lock = ReentrantLock()

    @JvmStatic
    fun findDispatchReceiver(callable: LazyCallableBase) = callable.getDescriptor().getDispatchReceiverParameter()
}

/**
 * Global and mutable; null means each callable reports its own modality.
 */
object ModalityOverride {
    /** When set, every callable reports this modality. */
    @JvmField
    var cachedModality: KModality? = null
}

enum class KModality { FINAL, SEALED, OPEN, ABSTRACT }

// ---- classes and their members (AllMembersComputer)

/** A reflected class; its member data is gathered on first use. */
class ClassImpl(@JvmField val jClass: Class<*>) {
    @JvmField
    val data = lazy { ClassData(this) }

    private val descriptor = ClassDescriptor(jClass)

    fun getDescriptor() = descriptor
}

class ClassData(owner: ClassImpl) {
    @JvmField
    val isSynthetic = lazy { owner.jClass.isSynthetic }

    /**
     * associateBy keeps the last member with a given signature, so two methods that differ only in
     * return type leave just one.
     */
    private val declared by lazy { owner.getDescriptor().getMembers().associateBy { it.signature } }

    /** The class's own members by signature. */
    @JvmField
    val declaredMembers: () -> Map<String, MemberImpl> = { declared }

    /** Members of the supertypes that the class doesn't declare again. */
    @JvmField
    val extraMembers: () -> List<MemberImpl> = {
        (generateSequence(owner.jClass.superclass) { it.superclass } + owner.jClass.interfaces.asSequence())
            .flatMap { ClassDescriptor(it).getMembers() }
            .filter { it.signature !in declared }
            .distinctBy { it.signature }
            .toList()
    }
}

open class ClassDescriptor(private val jClass: Class<*>) : DescriptorWrapper {
    /**
     * Empty, so it substitutes nothing and every type comes back as given.
     */
    @JvmField
    val typeSubstitutor = TypeSubstitutor(emptyMap())

    @JvmField
    val declaredTypeParameters = jClass.typeParameters.map { ParameterDefinition(it) }

    @JvmField
    val classRef = this

    fun getJavaClass() = jClass

    fun getDeclaredScope() = this

    /** Instance members declared in the class. */
    fun getMembers() = declared().filter { !Modifier.isStatic(it.member.modifiers) }

    fun getStaticScope() = declared().filter { Modifier.isStatic(it.member.modifiers) }

    /**
     * Fields and methods are included; constructors are not.
     */
    private fun declared() = (jClass.declaredMethods.asList() + jClass.declaredFields).map { MemberImpl(it) }
}

interface Member {
    fun isPackagePrivate(): Boolean
    fun getContainingClass(): ClassDescriptor
}

class MemberImpl(@JvmField val member: JavaMember) : Member {
    @JvmField
    val info = Info()

    /**
     * The name plus the parameter type names, such as put(java.lang.Object,java.lang.Object). A
     * field gets only its name, so field f and method f() differ.
     */
    val signature = member.name + ((member as? Method)?.parameterTypes?.joinToString(",", "(", ")") { it.name } ?: "")

    /**
     * Package-private means none of public, protected and private is set.
     */
    override fun isPackagePrivate() = member.modifiers and (Modifier.PUBLIC or Modifier.PROTECTED or Modifier.PRIVATE) == 0

    override fun getContainingClass() = ClassDescriptor(member.declaringClass)

    inner class Info {
        @JvmField
        val declaringClass: ClassDescriptor? = ClassDescriptor(member.declaringClass)

        /** Bridges and other compiler-made members. */
        fun isHidden() = member.isSynthetic
    }
}

/** Marks a class whose hidden members are left out of its member list. */
annotation class MemberFilterMarker

object MemberFilters {
    /**
     * Only methods are skippable; fields never are.
     */
    @JvmStatic
    fun isSkippable(member: Member) = (member as MemberImpl).member is Method

    /** An inherited member is visible unless private, or package-private in another package. */
    @JvmStatic
    fun isVisibleFrom(owner: ClassImpl, member: Member) =
        !Modifier.isPrivate((member as MemberImpl).member.modifiers) &&
            (!member.isPackagePrivate() || member.getContainingClass().getJavaClass().getPackage() == owner.jClass.getPackage())
}

/**
 * Belonginess 1 compares each member's declaring class with the owner's; any other value keeps all
 * members.
 */
object MemberCollector {
    /** Belonginess 1 keeps the members declared in the class itself; 2 keeps inherited ones too. */
    @JvmStatic
    fun collect(owner: ClassImpl, members: Iterable<Member>, belonginess: Int) =
        members.filter { belonginess != 1 || it.getContainingClass().getJavaClass() == owner.jClass }
}

// ---- collection helpers

object ListUtils {
    /**
     * Copies first, so later changes to the source don't show; the result throws
     * UnsupportedOperationException on any change.
     */
    @JvmStatic
    fun toImmutableList(list: List<*>): List<*> = java.util.Collections.unmodifiableList(ArrayList(list))
}

class ValuePair(first: Any?, second: Any?) : TypeMapping(first, second)
