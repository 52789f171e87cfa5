#!/usr/bin/env python3
"""Keeps excluded-sources.txt true: compiles the project (mvn -o compile) and moves every source
file that has an error onto the list, with the files that import what only listed files declare,
until the build is green. --reset starts again from the hand-written R pieces alone, so files that
compile now leave the list. --once compiles once and lists the failing files. Run from the
checkout; each round's compiler output is kept in target/round-NN.log."""
import os, re, subprocess, sys
top = subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True).stdout.strip()
os.chdir(top)
LIST = "excluded-sources.txt"
ERR = re.compile(r"(?:file://)?(/\S+?/target/sources/(?:src/main/java|stubs)/\S+?\.(?:kt|java))(?::|\:\[)")

def read():
    return [l.rstrip("\n") for l in open(LIST)]

def write(lines):
    head = [l for l in lines if l.startswith("#")]
    body = sorted(set(l for l in lines if l and not l.startswith("#")))
    open(LIST, "w").write("\n".join(head + body) + "\n")

def decls(path):
    src = open(path, errors="replace").read()
    pkg = re.search(r"^\s*package\s+([\w.]+)", src, re.M)
    pkg = pkg.group(1) if pkg else ""
    names = set(re.findall(r"^(?:[a-z]+\s+)*(?:class|interface|object|enum class|annotation class|typealias)\s+(\w+)", src, re.M))
    names |= set(re.findall(r"^(?:[a-z]+\s+)*fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)\s*\(", src, re.M))
    names |= set(re.findall(r"^(?:[a-z]+\s+)*va[lr]\s+(?:[\w.<>?, ]+\.)?(\w+)", src, re.M))
    names.add(os.path.basename(path).rsplit(".", 1)[0])
    return pkg, names

def cascade(excluded):
    """Excludes the files that import a name that only excluded files declare."""
    files = [os.path.join(r, f) for root in ("src/main/java", "stubs") if os.path.isdir(root)
             for r, _, fs in os.walk(root) for f in fs if f.endswith((".kt", ".java"))]
    declared_ok, declared_bad = set(), set()
    for f in files:
        pkg, names = decls(f)
        target = declared_bad if f in excluded else declared_ok
        for n in names: target.add(pkg + "." + n)
    for r, _, fs in os.walk("target/generated-sources/r"):
        for f in fs:
            if f == "R.java":
                pkg = os.path.relpath(r, "target/generated-sources/r").replace(os.sep, ".")
                declared_ok.add(pkg + ".R")
    only_bad = declared_bad - declared_ok
    added = set()
    for f in files:
        if f in excluded: continue
        src = open(f, errors="replace").read()
        for imp in re.findall(r"^\s*import\s+([\w.]+)", src, re.M):
            if imp in only_bad:
                added.add(f); break
    return added

def compile_once():
    p = subprocess.run(["mvn", "-o", "-B", "-q", "compile", "-Dkotlin.compiler.daemon=false"], capture_output=True, text=True)
    out = p.stdout + p.stderr
    open("target/last-compile.log", "w").write(out) if os.path.isdir("target") else None
    bad = set()
    for m in ERR.finditer(out):
        path = m.group(1)
        bad.add(path.split("/target/sources/", 1)[1])
    return p.returncode, bad, out

def main():
    first = True
    lines = read()
    for f in os.listdir("target") if os.path.isdir("target") else []:
        if f.startswith("round-"): os.remove(os.path.join("target", f))
    if "--reset" in sys.argv:
        keep = [l for l in lines if l.startswith("#") or re.search(r"/R(\$\w+)?\.java$", l)]
        write(keep)
    while True:
        rc, bad, out = compile_once()
        if os.path.isdir("target"):
            if first:
                open("target/first-compile.log", "w").write(out)
                first = False
            rounds = len([f for f in os.listdir("target") if f.startswith("round-")])
            open("target/round-%02d.log" % rounds, "w").write(out)
        if rc == 0:
            print("green; excluded:", len([l for l in read() if l and not l.startswith("#")]))
            return 0
        if not bad:
            print(out[-4000:])
            return 1
        print("failing files:", len(bad), flush=True)
        if "--once" in sys.argv:
            print("\n".join(sorted(bad)))
            return 1
        excluded = set(l for l in read() if l and not l.startswith("#")) | bad
        more = cascade(excluded)
        print("import cascade:", len(more), flush=True)
        write(read() + sorted(bad | more))

sys.exit(main())
