(function(){try{var k='__probe';localStorage.setItem(k,'1');localStorage.removeItem(k);}catch(e){console.log('storage: '+e);}})();
