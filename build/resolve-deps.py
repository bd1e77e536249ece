#!/usr/bin/env python3
"""Flat, Gradle-like dependency resolution for Android libraries under Maven.

Google's poms (androidx, material, hilt, firebase...) were written for Gradle:
they pin siblings with hard ranges like [1.10.3], refer to AAR-only artifacts
without <type>aar</type>, and the mirror's maven-metadata.xml misses versions.
Maven's resolver fails on all three.  This script resolves the graph itself,
Gradle style (highest requested version wins, compile+runtime scopes), reading
the poms that Maven downloads into the local repository, and writes the result
as a flat list of direct <dependency> entries (type from the pom's packaging,
transitive resolution switched off with a *:* exclusion) between the markers
<!-- @@DEPS-BEGIN@@ --> and <!-- @@DEPS-END@@ --> of pom.xml.

Input: build/deps.txt, one coordinate a line:
    group:artifact:version          main (compile) root
    test group:artifact:version     test-only root
    force group:artifact:version    use this version whatever is asked for
    provided group:artifact:version kept as a plain Maven dependency, scope provided
Usage: python3 build/resolve-deps.py [build/deps.txt] [pom.xml]
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

deps_file = sys.argv[1] if len(sys.argv) > 1 else "build/deps.txt"
pom_file = sys.argv[2] if len(sys.argv) > 2 else "pom.xml"
REPO = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"

roots, test_roots, forced, provided, boms = [], [], {}, [], []
for line in open(deps_file):
    line = line.split("#", 1)[0].strip()
    if not line:
        continue
    kind, _, coord = line.rpartition(" ")
    g, a, v = coord.split(":")
    {"": roots, "test": test_roots, "force": [], "provided": provided, "bom": boms}[kind].append((g, a, v))
    if kind == "force":
        forced[(g, a)] = v

def vkey(v):
    return [(1, int(p)) if p.isdigit() else (0, p) for p in re.split(r"[.\-]", v)]

def clean_version(v):
    v = v.strip()
    if v.startswith("[") or v.startswith("("):
        v = v.strip("[]()").split(",")[0].strip()
    return v

def pom_path(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v, f"{a}-{v}.pom")

def fetch_poms(gavs):
    """Download many poms with one Maven run (type pom, no transitives)."""
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    body = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        p = os.path.join(d, "pom.xml")
        open(p, "w").write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                           f'<groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>{body}</dependencies></project>')
        r = subprocess.run(["mvn", "-B", "-q", "-f", p, "dependency:resolve"], capture_output=True, text=True)
    for x in gavs:
        if not os.path.exists(pom_path(*x)):
            print("WARNING: no pom for %s:%s:%s" % x, file=sys.stderr)

def fetch_metadata(gas):
    """Make Maven download maven-metadata.xml of many artifacts (open range, no transitives)."""
    body = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>[0,)</version><type>pom</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a in gas)
    with tempfile.TemporaryDirectory() as d:
        p = os.path.join(d, "pom.xml")
        open(p, "w").write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                           f'<groupId>tmp</groupId><artifactId>meta</artifactId><version>1</version><dependencies>{body}</dependencies></project>')
        subprocess.run(["mvn", "-B", "-q", "-f", p, "dependency:resolve"], capture_output=True, text=True)

def available_versions(g, a):
    f = os.path.join(REPO, *g.split("."), a, "maven-metadata-central.xml")
    if not os.path.exists(f):
        return []
    return re.findall(r"<version>([^<]+)</version>", open(f).read())

# requested version -> version actually served (the mirror lacks some versions)
substitute = {}

pom_cache = {}
def read_pom(g, a, v):
    key = (g, a, v)
    if key in pom_cache:
        return pom_cache[key]
    info = None
    path = pom_path(g, a, v)
    if os.path.exists(path):
        root = ET.parse(path).getroot()
        t = lambda e, n, d=None: (e.findtext(NS + n) or d)
        packaging = t(root, "packaging", "jar")
        flat = True
        props = {"project.version": v, "project.groupId": g, "pom.version": v}
        pe = root.find(NS + "properties")
        for c in (pe if pe is not None else []):
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
        def interp(s):
            return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
        _t = t
        t = lambda e, n, d=None: interp(_t(e, n, d))
        managed = {}
        for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
            mv = t(d, "version")
            if not mv or "$" in mv:
                continue
            if t(d, "scope") == "import":   # BOM: its entries version our versionless deps
                bom = (t(d, "groupId"), t(d, "artifactId"), clean_version(mv))
                if not os.path.exists(pom_path(*bom)):
                    fetch_poms([bom])
                binfo = read_pom(*bom)
                for k, bv in (binfo or {}).get("managed", {}).items():
                    managed.setdefault(k, bv)
            else:
                managed[(t(d, "groupId"), t(d, "artifactId"))] = clean_version(mv)
        ds = []
        for d in root.findall(f"{NS}dependencies/{NS}dependency"):
            scope = t(d, "scope", "compile")
            if scope not in ("compile", "runtime") or t(d, "optional", "false") == "true" or t(d, "classifier"):
                continue
            dv = t(d, "version") or managed.get((t(d, "groupId"), t(d, "artifactId")))
            if dv is None:   # version from an imported BOM (e.g. kotlin-bom): the root list supplies it
                continue
            if "$" in dv or "$" in t(d, "groupId") or "$" in t(d, "artifactId"):
                flat = False
                continue
            ds.append((t(d, "groupId"), t(d, "artifactId"), clean_version(dv)))
        # a Kotlin-multiplatform root pom only points at its -android / -jvm variant
        # ...or, for JetBrains' org.jetbrains.compose / org.jetbrains.androidx redirects,
        # at the Google artifact of the same name
        kmp_root = any((dg == g and da in (a + "-android", a + "-jvm")) or (g.startswith("org.jetbrains.") and dg != g and da in (a, a + "-android"))
                       for dg, da, _ in ds)
        info = {"packaging": packaging, "flat": flat, "deps": ds, "kmp_root": kmp_root, "managed": managed}
    pom_cache[key] = info
    return info

def closure(start, selected):
    """GAs reachable from start, walking the poms of the selected versions.
    Returns (reachable GAs, requested versions per GA); the dependencyManagement
    of walked poms and of the BOMs counts as a request for GAs that are reachable."""
    seen, todo, asked = set(), list(start), {}
    constraints = {}
    for b in boms:
        info = read_pom(*b)
        for ga, cv in (info or {}).get("managed", {}).items():
            constraints.setdefault(ga, set()).add(cv)
    while todo:
        g, a, v = todo.pop()
        v = substitute.get((g, a, v), v)
        asked.setdefault((g, a), set()).add(v)
        if (g, a) in seen:
            continue
        seen.add((g, a))
        sv = selected.get((g, a), v)
        info = read_pom(g, a, sv)
        if info and info["flat"]:
            todo.extend(info["deps"])
            for ga, cv in info["managed"].items():
                constraints.setdefault(ga, set()).add(cv)
    for ga, cvs in constraints.items():
        if ga in seen:
            for cv in cvs:
                cv = substitute.get(ga + (cv,), cv)
                if cv not in asked[ga]:
                    asked[ga].add(cv)
                    todo.append(ga + (cv,))
    if todo:  # a constraint raised a version: walk again with it
        s2, a2 = closure_again(start, asked)
        return s2, a2
    return seen, asked

def closure_again(start, asked):
    sel = {ga: (forced.get(ga) or max(vs, key=vkey)) for ga, vs in asked.items()}
    seen, todo, asked2 = set(), list(start), {}
    while todo:
        g, a, v = todo.pop()
        v = substitute.get((g, a, v), v)
        asked2.setdefault((g, a), set()).add(v)
        if (g, a) in seen:
            continue
        seen.add((g, a))
        info = read_pom(g, a, sel.get((g, a), v))
        if info and info["flat"]:
            todo.extend(info["deps"])
    for ga, vs in asked.items():
        if ga in seen:
            asked2.setdefault(ga, set()).update(vs)
    return seen, asked2

selected = dict(forced)
attempted = set()
fetch_poms(boms)
for _ in range(100):
    ga_seen, asked = closure(roots + test_roots, selected)
    changed = False
    for ga, vs in asked.items():
        best = forced.get(ga) or max(vs, key=vkey)
        if selected.get(ga) != best:
            selected[ga] = best
            changed = True
    missing = [(g, a, v) for (g, a), v in selected.items()
               if (g, a) in ga_seen and not os.path.exists(pom_path(g, a, v)) and (g, a, v) not in attempted]
    attempted.update(missing)
    fetch_poms(missing)
    still = [x for x in missing if not os.path.exists(pom_path(*x))]
    if still:
        fetch_metadata(sorted({(g, a) for g, a, _ in still}))
        for g, a, v in still:
            vs = [x for x in available_versions(g, a) if not re.search(r"(?i)alpha|beta|rc|dev", x)]
            higher = sorted([x for x in vs if vkey(x) > vkey(v)], key=vkey)
            if higher:
                substitute[(g, a, v)] = higher[0]
                print(f"NOTE: {g}:{a}:{v} is not served; using {higher[0]}", file=sys.stderr)
                changed = True
                if selected.get((g, a)) == v:
                    selected[(g, a)] = higher[0]
    for x in missing:
        pom_cache.pop(x, None)
    if not changed and not missing:
        break

main_gas, _ = closure(roots, selected)
all_gas, _ = closure(roots + test_roots, selected)
EXCL = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
lines, n_aar, n_jar = [], 0, 0
for (g, a) in sorted(all_gas):
    v = selected[(g, a)]
    info = read_pom(g, a, v)
    scope = "" if (g, a) in main_gas else "<scope>test</scope>"
    if info is None:
        print(f"WARNING: {g}:{a}:{v} has no pom; left to Maven", file=sys.stderr)
        lines.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{scope}</dependency>")
        continue
    if info["packaging"] == "pom" or info["kmp_root"]:
        continue
    if not info["flat"]:  # Maven-style pom (unresolved properties): let Maven resolve it
        typ = "<type>aar</type>" if info["packaging"] == "aar" else ""
        lines.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{scope}</dependency>")
        continue
    typ = "aar" if info["packaging"] == "aar" else "jar"
    n_aar += typ == "aar"; n_jar += typ == "jar"
    lines.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{typ}</type>{scope}{EXCL}</dependency>")
for g, a, v in provided:
    lines.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><scope>provided</scope></dependency>")

txt = open(pom_file).read()
B, E = "<!-- @@DEPS-BEGIN@@ -->", "<!-- @@DEPS-END@@ -->"
pre, rest = txt.split(B, 1)
_, post = rest.split(E, 1)
ind = "\n    "
open(pom_file, "w").write(pre + B + ind + ind.join(lines) + ind + E + post)
print(f"{len(lines)} dependencies written ({n_aar} aar, {n_jar} jar, rest plain Maven)")
