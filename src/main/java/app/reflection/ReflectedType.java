package app.reflection;

import java.lang.reflect.Type;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

/**
 * Base of the reflected Java types: a subclass gives the java.lang.reflect.Type it stands for;
 * equality, hashing and annotation lookup come from kotlin-reflect's ReflectJavaType.
 */
public abstract class ReflectedType extends ReflectJavaType {

  public abstract Type getType();

  @Override
  protected Type getReflectType() {
    return getType();
  }

  public boolean isDeprecatedInJavaDoc() {
    return false;
  }
}
