/*
 * Adds up, per beneficiary CPF, the items of the exempt retirement auxiliary table and the per-CPF
 * totals taken from the declaration's accumulated income. It then reports every CPF whose combined
 * total compares greater than a fixed threshold. Both sources feed one map, so a CPF found in both
 * sources ends with a single sum.
 */
package serpro.ppgd.irpf.rendIsentos;

import classes.Mensagens;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Valida, por CPF, se a soma da parcela isenta de aposentadoria (incluindo a parcela isenta de 65 anos dos RRA)
 * excede o limite anual.
 */
final class AposentadoriaCpfLimitValidator extends ValidadorDefault {
	private RendIsentos rendIsentos;
	/**
	 * Held weakly, and validarImplementado uses the result of get() directly, so the declaration
	 * must still be reachable whenever validation runs.
	 */
	private final WeakReference declaracaoRef;

	AposentadoriaCpfLimitValidator(RendIsentos rendIsentos, byte severidade, WeakReference declaracaoRef){
	  super(RetornoValidacao.ERRO);
	  this.rendIsentos = rendIsentos;
    this.declaracaoRef = declaracaoRef;
	}

	public final RetornoValidacao validarImplementado() {
    String cpfs = "";
    StringBuffer sbCPfGestante = new StringBuffer();
    
    // Maps each formatted CPF seen to its running total, whether or not that CPF ends up over the
    // threshold.
    Map cpfsValoresExcederamLimite = new HashMap();
    Iterator it = rendIsentos.parcIsentaAposentadoriaQuadroAuxiliar.itens().iterator();
    while(it.hasNext()){
      ItemQuadroTransporteDetalhado item = (ItemQuadroTransporteDetalhado)it.next();
      // The first item for a CPF creates its accumulator, and later items add to it. For example,
      // items of 10.000,00 and 15.000,00 give 25.000,00.
      if (!cpfsValoresExcederamLimite.containsKey(item.getCpfBeneficiario().formatado())){
        cpfsValoresExcederamLimite.put(item.getCpfBeneficiario().formatado(), new Valor());
      }
      Valor valorByCPF = (Valor) cpfsValoresExcederamLimite.get(item.getCpfBeneficiario().formatado());
      valorByCPF.append('+', item.getValor());
    }

    DeclaracaoIRPF dec = (DeclaracaoIRPF) declaracaoRef.get();
    Map parcelasIsentas65Anos = dec.getRendAcm().obterTotalParcelaIsenta65AnosPorCPF();
    
    Iterator it2 = parcelasIsentas65Anos.keySet().iterator();
    while(it2.hasNext()){
      String cpf = (String) it2.next();
      Valor valor = (Valor) parcelasIsentas65Anos.get(cpf);
      
      // These keys are used as they come, so they merge with the table's entries only when they
      // equal the formatted() strings exactly.
      if (!cpfsValoresExcederamLimite.containsKey(cpf)){
        cpfsValoresExcederamLimite.put(cpf,  new Valor());
      }
      Valor valorByCPF = (Valor) cpfsValoresExcederamLimite.get(cpf);
      valorByCPF.append('+', valor);
    }
    
    // HashMap iteration order is unspecified, so the CPFs can appear in any order in the message.
    Iterator it3 = cpfsValoresExcederamLimite.keySet().iterator();
    while(it3.hasNext()){
      String cpf = (String) it3.next();
      Valor valorByCPF = (Valor) cpfsValoresExcederamLimite.get(cpf);
      if (valorByCPF.comparacao(">", "24.751,74")){
        if (sbCPfGestante.length() > 0){
          sbCPfGestante.append(", ");
        }
        sbCPfGestante.append(cpf);        
      }
    }
    
    cpfs = sbCPfGestante.toString();
    // The CPFs are joined with ", ", so splitting on "," counts them. "A, B" gives two parts and
    // picks the plural message. With no CPF the string is empty and splits into one empty part.
    String[] cpfsArray = cpfs.split(",");

    if (cpfsArray.length > 1) {
      String mensagem = Mensagens.getMensagem("rendisentos_aposentadoria_limite_cpfs", new String[] { cpfs, "1.903,98" });
      return new RetornoValidacao(mensagem, this.getSeveridade());
    }
    else if (cpfsArray.length == 1 && !cpfsArray[0].equals("")) {
      String mensagem = Mensagens.getMensagem("rendisentos_aposentadoria_limite_cpf", new String[] { cpfs, "1.903,98" });
      return new RetornoValidacao(mensagem, this.getSeveridade());
    }

		return null;
	}

}
