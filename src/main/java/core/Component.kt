package core

/** A plain component; Defaults keeps one instance as the default. */
class Component
