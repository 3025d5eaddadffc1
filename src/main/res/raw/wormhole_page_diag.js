(function(){try{console.log('diag '+document.readyState+' '+location.href);}catch(e){}})();
