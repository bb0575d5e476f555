/*
 * Computes the full member collection of the ClassImpl receiver. The first path applies when
 * Flags.ENABLED is set, Flags.DISABLED is not, and the class data is not synthetic. It filters the
 * declared-members map by dropping hidden members of marked classes and package-private members
 * owned in another package, then appends the extra members visible from the class. Otherwise it
 * joins the extra members with members collected from the descriptor's declared and static scopes
 * into an immutable list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReference;
import kotlin.collections.CollectionsKt;

public final class AllMembersComputer extends FunctionReference implements Function0 {
    public AllMembersComputer(ClassImpl classImpl) {
        // The receiver is the ClassImpl. The arity 0, the owner class and the signature string
        // describe the referenced computeAllMembers function.
        super(0, classImpl, MemberCollector.class, "computeAllMembers", "computeAllMembers(Lkotlin/reflect/jvm/internal/KClassImpl;)Ljava/util/Collection;", 1);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClassImpl classImpl = (ClassImpl) this.receiver;
        if (Flags.ENABLED && !Flags.DISABLED && !((Boolean) ((ClassData) classImpl.data.getValue()).isSynthetic.getValue()).booleanValue()) {
            Map declared = (Map) ((ClassData) classImpl.data.getValue()).declaredMembers.invoke();
            Class jClass = classImpl.jClass;
            boolean filterHidden = jClass.getAnnotation(MemberFilterMarker.class) != null;
            // The map is sized from the declared count, so inserting every surviving member needs
            // no rehash. Each survivor keeps its original key.
            HashMap visible = new HashMap<>(MapsKt.mapCapacity(declared.size()));
            for (Map.Entry entry : (Set<Map.Entry>) declared.entrySet()) {
                Member member = (Member) entry.getValue();
                // Marked classes drop their hidden members
                if (filterHidden && MemberFilters.isSkippable(member) && ((MemberImpl) member).info.isHidden()) {
                    continue;
                }
                // Such members are kept only when declared in the same package as this class
                if (member.isPackagePrivate()) {
                    // The declaring class recorded in the member's info is preferred. The
                    // containing class is used only when none is recorded.
                    ClassDescriptor owner = ((MemberImpl) member).info.declaringClass;
                    if (owner == null) {
                        owner = member.getContainingClass();
                    }
                    // areEqual treats two null packages as equal, so two classes that both lack a
                    // Package object count as the same package.
                    if (!Intrinsics.areEqual(owner.getJavaClass().getPackage(), classImpl.jClass.getPackage())) {
                        continue;
                    }
                }
                visible.put(entry.getKey(), entry.getValue());
            }
            Collection values = visible.values();
            Iterable<Member> iterable = (Iterable) ((ClassData) classImpl.data.getValue()).extraMembers.invoke();
            ArrayList visibleExtras = new ArrayList();
            for (Object extra : iterable) {
                if (MemberFilters.isVisibleFrom(classImpl, (Member) extra)) {
                    visibleExtras.add(extra);
                }
            }
            // Filtered declared members come first and visible extras follow. Order inside the
            // declared part follows HashMap iteration, not declaration order.
            return CollectionsKt.plus(values, visibleExtras);
        }
        ParameterList members = new ParameterList();
        members.addAll((Collection) ((ClassData) classImpl.data.getValue()).extraMembers.invoke());
        // Extras come first, then declared-scope members, then static-scope members. Both collect
        // calls pass 2.
        members.addAll(MemberCollector.collect(classImpl, classImpl.getDescriptor().getDeclaredScope().getMembers(), 2));
        members.addAll(MemberCollector.collect(classImpl, classImpl.getDescriptor().getStaticScope(), 2));
        return ListUtils.toImmutableList(members);
    }
}
